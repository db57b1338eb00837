/*
 * Keeps app settings and small pieces of state in two private SharedPreferences files, one named
 * by MY_SERVICE and one named by TRANSLATOR, through static getter and setter pairs that each open
 * the file from the Context passed in. Every setter writes with commit(), so the value is on disk
 * before the call returns and a getter called right after sees it. Each getter gives its own
 * default for a key that was never written, so no setup call is needed before reading. Start and
 * end times are saved as separate hour and minute ints and read back either as an "HH:MM" string
 * or as a two-element array.
 */
package com.obderix.japanesetranslate.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesControl {

    /**
     * Used only as the name of a preferences file, not as a key; most settings below live in this
     * file.
     */
    private static final String MY_SERVICE = "com.obderix.japanese.COPY_SERVICE";
    private static final String WORD_SERVICE = "com.obderix.japanese.WORD_SERVICE";
    private static final String IS_FIRST_TIME_LAUNCH = "com.obderix.japanese.IsFirstTimeLaunch";
    /**
     * Although declared among the MY_SERVICE keys, this key is read and written only in the
     * TRANSLATOR file, so it cannot clash with a key of the same name in the other file.
     */
    private static final String IS_LANGUAGE_EN_USING = "com.obderix.japanese.IS_LANGUAGE_EN_USING";
    private static final String OPEN_WINDOW = "com.obderix.japanese.OPEN_WINDOW";
    /**
     * Public key constants from here on are keys inside the MY_SERVICE file, except TRANSLATOR,
     * which names the second file.
     */
    public static final String TYPE_COPY = "com.obderix.japanese.TYPE_COPY";
    public static final String TYPE_REMINDER = "com.obderix.japanese.TYPE_REMINDER";
    public static final String TYPE_PRONOUNCED = "com.obderix.japanese.TYPE_PRONOUNCED";
    public static final String TYPE_VIBRATION = "com.obderix.japanese.TYPE_VIBRATION";
    public static final String START_HOUR = "com.obderix.japanese.START_HOUR";
    public static final String START_MINUTE = "com.obderix.japanese.START_MINUTE";
    public static final String END_HOUR = "com.obderix.japanese.END_HOUR";
    public static final String END_MINUTE = "com.obderix.japanese.END_MINUTE";
    public static final String NUMBER_REMINDER = "com.obderix.japanese.NUMBER_REMINDER";
    public static final String TYPE_REMINDER_WORD_ANYWHERE = "com.obderix.japanese.TYPE_REMINDER_WORD_ANYWHERE";
    private static final String CAMERANUMBER = "com.obderix.japanese.CAMERANUMBER";
    private static final String QUICKSEARCHNUMBER = "com.obderix.japanese.QUICKSEARCHNUMBER";
    private static final String VOICENUMBER = "com.obderix.japanese.VOICENUMBER";
    public static final String ISRUNNING_APP = "com.obderix.japanese.ISRUNNING_APP";
    private static final String IS_OPEN_CAMERA = "com.obderix.japanese.ISOPENCAMERA";
    public static final String REMINDER_TYPE = "com.obderix.japanese.REMINDER_TYPE";
    public static final String NAME_SIZE_SCREEN = "com.obderix.japanese.SIZE_SCREEN_QUICK_SEARCH";
    public static final String IS_SHOW_CONFIRM_REMINDER = "com.obderix.japanese.IS_SHOW_CONFIRM_REMINDER";
    public static final String TIME_CHANGE_REMINDER = "TIME_CHANGE_REMINDER";
    /**
     * Name of the second preferences file, which holds the speaker error flag, the voice translate
     * flag, the translate key index and the language value.
     */
    public static final String TRANSLATOR = "com.obderix.japanese.TRANSLATOR";
    private static final String IS_SPEAKER_ERROR_ON_DEVICE = "com.obderix.japanese.IS_SPEAKER_ERROR_ON_DEVICE";
    private static final String IS_SPEAK_VOICE_TRANSLATE = "com.obderix.japanese.IS_SPEAK_VOICE_TRANSLATE";
    private static final String INDEX_KEY_TRANSLATE = "com.obderix.japanese.INDEX_KEY_TRANSLATE";

    /**
     * Writes the word synchronously on the calling thread; the boolean that commit() returns is
     * not checked, so a failed write is not reported to the caller.
     */
    public static void setWordService(Context thiscontext, String word) {

        SharedPreferences mySharedPreferences = thiscontext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString(WORD_SERVICE, word);
        editor.commit();

    }

    /**
     * Returns an empty string rather than null when no word was ever stored.
     */
    public static String getWordService(Context thiscontext) {

        SharedPreferences mySharedPreferences = thiscontext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);

        return mySharedPreferences.getString(WORD_SERVICE, "");
    }

    public static void setOpenSearchWindows(Context thisContext, boolean status) {
        SharedPreferences mySharedPreferences = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean(OPEN_WINDOW, status);
        editor.commit();
    }

    /**
     * Stays false until setOpenSearchWindows stores a value.
     */
    public static boolean isOpenSearchWindows(Context thisContext) {

        SharedPreferences mySharedPreferences = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);

        return mySharedPreferences.getBoolean(OPEN_WINDOW, false);

    }

    public static void setStateCopy(Context thisContext, boolean status) {

        SharedPreferences.Editor editor = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putBoolean(TYPE_COPY, status);
        editor.commit();

    }

    /**
     * Defaults to true, so copy is on until a false value is stored.
     */
    public static boolean getStateCopy(Context thisContext) {

        SharedPreferences mySharedPreferences = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(TYPE_COPY, true);

    }

    public static void setSizeScreenQuickSearch(Context thisContext, int position) {

        SharedPreferences.Editor editor = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putInt(NAME_SIZE_SCREEN, position);
        editor.commit();

    }

    /**
     * Returns 1 when no position was stored; the setter saves any int without a range check.
     */
    public static int getSizeScreenQuickSearch(Context thisContext) {

        SharedPreferences mySharedPreferences = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt(NAME_SIZE_SCREEN, 1);

    }

    public static void setStateReminder(Context thisContext, boolean status) {

        SharedPreferences.Editor editor = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TYPE_REMINDER, status);
        editor.commit();
    }

    /**
     * Defaults to true until setStateReminder stores false.
     */
    public static boolean getStateReminder(Context thisContext) {

        SharedPreferences mySharedPreferences = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(TYPE_REMINDER, true);

    }

    public static void setStatePronounced(Context thisContext, boolean status) {

        SharedPreferences.Editor editor = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TYPE_PRONOUNCED, status);
        editor.commit();

    }

    /**
     * Defaults to true until setStatePronounced stores false.
     */
    public static boolean getStatePronounced(Context thisContext) {

        SharedPreferences mySharedPreferences = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(TYPE_PRONOUNCED, true);

    }

    public static void setStateVibration(Context thisContext, boolean status) {

        SharedPreferences.Editor editor = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TYPE_VIBRATION, status);
        editor.commit();

    }

    /**
     * Defaults to true until setStateVibration stores false.
     */
    public static boolean getStateVibration(Context thisContext) {

        SharedPreferences mySharedPreferences = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(TYPE_VIBRATION, true);

    }

    /**
     * Hour and minute go into one editor and one commit, so both change together and a reader
     * never sees a new hour with an old minute; neither value is range-checked.
     */
    public static void setStartTime(Context thisContext, int hour, int minute) {
        SharedPreferences.Editor editor = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();
        editor.putInt(START_HOUR, hour);
        editor.putInt(START_MINUTE, minute);
        editor.commit();
    }

    /**
     * Pads each part to two digits, so with nothing stored it returns "07:30", and hour 9 with
     * minute 5 gives "09:05"; a value of 100 or more is printed with all its digits.
     */
    public static String getStartTime(Context thisContext) {

        int hour = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(START_HOUR, 7);
        int minute = thisContext.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(START_MINUTE, 30);
        return String.format("%02d", hour) + ":" + String.format("%02d", minute);
    }

    /**
     * Builds a new array each call with the hour at index 0 and the minute at index 1, falling
     * back to {7, 30}; these defaults must match getStartTime or the two views of the same setting
     * disagree.
     */
    public static int[] getStartTimeToArray(Context context) {

        int hour = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(START_HOUR, 7);
        int minute = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(START_MINUTE, 30);
        int[] time = new int[2];
        time[0] = hour;
        time[1] = minute;
        return time;
    }

    /**
     * Same single-commit pattern as setStartTime, for the end of the period.
     */
    public static void setEndTime(Context context, int hour, int minute) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();
        editor.putInt(END_HOUR, hour);
        editor.putInt(END_MINUTE, minute);
        editor.commit();
    }

    /**
     * With nothing stored this returns "22:00", since the minute default 0 is padded to "00".
     */
    public static String getEndTime(Context context) {

        int hour = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(END_HOUR, 22);
        int minute = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(END_MINUTE, 0);
        return String.format("%02d", hour) + ":" + String.format("%02d", minute);

    }

    /**
     * Falls back to {22, 0}, the same defaults as getEndTime.
     */
    public static int[] getEndTimeToArray(Context context) {
        int hour = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(END_HOUR, 22);
        int minute = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(END_MINUTE, 0);
        int[] time = new int[2];
        time[0] = hour;
        time[1] = minute;
        return time;
    }

    public static void setNumberReminder(Context context, int number) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putInt(NUMBER_REMINDER, number);
        editor.commit();

    }

    /**
     * Returns 15 when no number was stored; any int, including zero or a negative one, is returned
     * as it was saved.
     */
    public static int getNumberReminder(Context context) {

        return context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(NUMBER_REMINDER, 15);

    }

    /**
     * Saves the flag under TYPE_REMINDER_WORD_ANYWHERE in the MY_SERVICE file with the same
     * synchronous commit as the other setters.
     */
    public static void setStateReminderWordAnyWhere(Context context, boolean state) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putBoolean(TYPE_REMINDER_WORD_ANYWHERE, state);
        editor.commit();

    }

    public static void setIsRunningApp(Context context, boolean state) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putBoolean(ISRUNNING_APP, state);
        editor.commit();

    }

    /**
     * False until setIsRunningApp(true) is stored, and it keeps whatever was last committed until
     * it is overwritten.
     */
    public static boolean getIsRunningApp(Context context) {

        return context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getBoolean(ISRUNNING_APP, false);

    }

    /**
     * Reads the int stored under CAMERANUMBER, or 0 if setNumberCamera was never called.
     */
    public static int getNumberCamera(Context context) {

        return context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(CAMERANUMBER, 0);

    }

    public static void setNumberCamera(Context context, int number) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putInt(CAMERANUMBER, number);
        editor.commit();

    }

    /**
     * Reads the int stored under VOICENUMBER, or 0 if setNumberVoice was never called.
     */
    public static int getNumberVoice(Context context) {

        return context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getInt(VOICENUMBER, 0);

    }

    public static void setNumberVoice(Context context, int number) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putInt(VOICENUMBER, number);
        editor.commit();

    }

    /**
     * Storing false makes isFirstTimeLaunch report false from then on.
     */
    public static void setFirstTimeLaunch(Context context, boolean isFirstTime) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    /**
     * True on a fresh install, because the key is absent until setFirstTimeLaunch writes it.
     */
    public static boolean isFirstTimeLaunch(Context context) {

        return context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getBoolean(IS_FIRST_TIME_LAUNCH, true);

    }

    public static void setOpenCamera(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putBoolean(IS_OPEN_CAMERA, isOpen);
        editor.commit();
    }

    /**
     * False until setOpenCamera stores a value.
     */
    public static boolean isOpenCamera(Context context) {

        return context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getBoolean(IS_OPEN_CAMERA, false);

    }

    public static void setShowConfirmReminder(Context context, boolean isShow) {

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).edit();

        editor.putBoolean(IS_SHOW_CONFIRM_REMINDER, isShow);
        editor.commit();
    }

    /**
     * False until setShowConfirmReminder stores a value.
     */
    public static boolean getShowConfirmReminder(Context context) {

        return context.getSharedPreferences(MY_SERVICE, Context.MODE_PRIVATE).getBoolean(IS_SHOW_CONFIRM_REMINDER, false);

    }

    /**
     * Takes a boxed Boolean; a null value is unboxed for putBoolean and throws
     * NullPointerException before anything is written. Stored in the TRANSLATOR file.
     */
    public static void setSpeakerError(Context context, Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SPEAKER_ERROR_ON_DEVICE, value);
        editor.commit();
    }

    /**
     * Never returns null even though the return type is boxed, because getBoolean yields a
     * primitive that is then boxed; false when never set.
     */
    public static Boolean isSpeakerError(Context context) {
        return context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).getBoolean(IS_SPEAKER_ERROR_ON_DEVICE, false);
    }

    /**
     * Returns 0 when no index was stored in the TRANSLATOR file.
     */
    public static int getIndexKeyTranslate(Context context) {
        return context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).getInt(INDEX_KEY_TRANSLATE, 0);
    }

    /**
     * Stores the index as given, with no bounds check against any list.
     */
    public static void setIndexKeyTranslate(Context context, int number) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).edit();
        editor.putInt(INDEX_KEY_TRANSLATE,number);
        editor.commit();
    }

    public static void setSpeakVoiceTranslate(Context context, boolean isSpeak) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SPEAK_VOICE_TRANSLATE, isSpeak);
        editor.commit();
    }

    /**
     * Defaults to true, so it reports enabled until setSpeakVoiceTranslate stores false.
     */
    public static boolean isSpeakVoicTranslate(Context context) {
        return context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).getBoolean(IS_SPEAK_VOICE_TRANSLATE, true);
    }

    /**
     * Stored as an int in the TRANSLATOR file and returns 1 when nothing was written.
     */
    public static int getLanguageEnIsUsing(Context context) {
        return context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).getInt(IS_LANGUAGE_EN_USING, 1);
    }

    /**
     * Saves any int unchanged; the getter only falls back to 1 when the key is absent.
     */
    public static void setLanguageEnIsUsing(Context context, int value) {

        SharedPreferences.Editor editor = context.getSharedPreferences(TRANSLATOR, Context.MODE_PRIVATE).edit();
        editor.putInt(IS_LANGUAGE_EN_USING, value);
        editor.commit();

    }
}
