/*
 * Checks SharedPreferencesControl's settings round trips under Robolectric. Each test first
 * asserts the value read before anything is written, then writes new values and reads them back.
 * The last test also counts the entries in the TRANSLATOR preference file and checks that the
 * COPY_SERVICE file stays empty.
 */
package com.obderix.japanesetranslate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obderix.japanesetranslate.common.SharedPreferencesControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesControlTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void generalSettingsReadBackOrDefault() {
        // Defaults when nothing is stored: copy state on, quick-search size 1, first launch true
        // and an empty word service.
        assertTrue(SharedPreferencesControl.getStateCopy(context));
        assertEquals(1, SharedPreferencesControl.getSizeScreenQuickSearch(context));
        assertTrue(SharedPreferencesControl.isFirstTimeLaunch(context));
        assertEquals("", SharedPreferencesControl.getWordService(context));

        SharedPreferencesControl.setStateCopy(context, false);
        SharedPreferencesControl.setSizeScreenQuickSearch(context, 3);
        SharedPreferencesControl.setFirstTimeLaunch(context, false);
        // The camera number has no default checked here, only the value read back.
        SharedPreferencesControl.setNumberCamera(context, 4);
        SharedPreferencesControl.setWordService(context, "猫");

        assertFalse(SharedPreferencesControl.getStateCopy(context));
        assertEquals(3, SharedPreferencesControl.getSizeScreenQuickSearch(context));
        assertFalse(SharedPreferencesControl.isFirstTimeLaunch(context));
        assertEquals(4, SharedPreferencesControl.getNumberCamera(context));
        assertEquals("猫", SharedPreferencesControl.getWordService(context));
        // Storing null removes the word.
        SharedPreferencesControl.setWordService(context, null);
        // Reading after removal gives the same empty string as before anything was stored.
        assertEquals("", SharedPreferencesControl.getWordService(context));
    }

    @Test
    public void reminderScheduleIsZeroPaddedWithDefaults() {
        // Unset times default to 07:30 and 22:00, with 15 reminders; the array form holds the same
        // hour and minute as plain ints.
        assertEquals("07:30", SharedPreferencesControl.getStartTime(context));
        assertArrayEquals(new int[]{7, 30}, SharedPreferencesControl.getStartTimeToArray(context));
        assertEquals("22:00", SharedPreferencesControl.getEndTime(context));
        assertArrayEquals(new int[]{22, 0}, SharedPreferencesControl.getEndTimeToArray(context));
        assertEquals(15, SharedPreferencesControl.getNumberReminder(context));

        // A single-digit hour and minute come back padded, 6 and 5 giving "06:05", while the array
        // form stays {6, 5}.
        SharedPreferencesControl.setStartTime(context, 6, 5);
        SharedPreferencesControl.setEndTime(context, 23, 45);
        SharedPreferencesControl.setNumberReminder(context, 20);

        assertEquals("06:05", SharedPreferencesControl.getStartTime(context));
        assertArrayEquals(new int[]{6, 5}, SharedPreferencesControl.getStartTimeToArray(context));
        assertEquals("23:45", SharedPreferencesControl.getEndTime(context));
        assertArrayEquals(new int[]{23, 45}, SharedPreferencesControl.getEndTimeToArray(context));
        assertEquals(20, SharedPreferencesControl.getNumberReminder(context));
    }

    @Test
    public void translatorSettingsLiveInTheirOwnFile() {
        // Translator defaults: no speaker error, voice translation on, English language value 1.
        assertFalse(SharedPreferencesControl.isSpeakerError(context));
        assertTrue(SharedPreferencesControl.isSpeakVoicTranslate(context));
        assertEquals(1, SharedPreferencesControl.getLanguageEnIsUsing(context));

        SharedPreferencesControl.setSpeakerError(context, true);
        SharedPreferencesControl.setSpeakVoiceTranslate(context, false);
        // The translate key index is only read back; no default is asserted for it.
        SharedPreferencesControl.setIndexKeyTranslate(context, 2);
        SharedPreferencesControl.setLanguageEnIsUsing(context, 0);

        assertTrue(SharedPreferencesControl.isSpeakerError(context));
        assertFalse(SharedPreferencesControl.isSpeakVoicTranslate(context));
        assertEquals(2, SharedPreferencesControl.getIndexKeyTranslate(context));
        assertEquals(0, SharedPreferencesControl.getLanguageEnIsUsing(context));
        // Four setters ran in this test and the file holds four entries, so each writes its own
        // key into TRANSLATOR.
        assertEquals(4, context.getSharedPreferences(SharedPreferencesControl.TRANSLATOR, Context.MODE_PRIVATE).getAll().size());
        // None of these translator writes lands in the COPY_SERVICE file.
        assertTrue(context.getSharedPreferences("com.obderix.japanese.COPY_SERVICE", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
