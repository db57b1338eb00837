/*
 * Runs MainActivity under Robolectric against the real translate.db, seeding rows through
 * AppModel's writable database and reading the lists back as row text. The io scheduler handler is
 * swapped for trampoline before each test, so every Single subscribed on Schedulers.io() runs
 * inline.
 */
package com.obderix.japanesetranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import com.obderix.japanesetranslate.mvp.model.AppModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final SQLiteDatabase db = new AppModel(RuntimeEnvironment.getApplication()).getWritableDatabase();

    @Before
    public void runDatabaseWorkInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores RxJava's default schedulers so the swap does not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void historyRowsShowNewestFirstAndDelete() {
        // The other table gets a row too, to show that clearing this list leaves the other one
        // intact.
        checkListDeletes("history", R.id.history_list, R.id.clear_history, "favorite", R.id.favorite_list);
    }

    @Test
    public void favoriteRowsShowNewestFirstAndDelete() {
        checkListDeletes("favorite", R.id.favorite_list, R.id.clear_favorite, "history", R.id.history_list);
    }

    @Test
    public void listThatCannotLoadShowsMessage() {
        // With both tables gone, each query throws, and each list's load shows its own error
        // toast.
        db.execSQL("DROP TABLE history");
        db.execSQL("DROP TABLE favorite");
        MainActivity activity = launch();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.history_error)));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.favorite_error)));
    }

    private void checkListDeletes(String table, int listId, int clearId, String otherTable, int otherListId) {
        insert(table, "1", "猫", "cat");
        insert(table, "2", "犬", "dog");
        insert(otherTable, "3", "鳥", "bird");
        MainActivity activity = launch();
        // Id 2 was inserted after id 1, so it has the higher rowid and comes first.
        assertEquals(List.of("犬: dog", "猫: cat"), rows(activity, listId));

        ListView list = activity.findViewById(listId);
        // Position 0 is the newest row, id 2, so only the cat remains; the listener never reads
        // the null view.
        list.performItemClick(null, 0, 0);
        // Lets anything posted to the main looper run before the list is read again.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("猫: cat"), rows(activity, listId));

        activity.findViewById(clearId).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), rows(activity, listId));
        assertEquals(List.of("鳥: bird"), rows(activity, otherListId));
    }

    private void insert(String table, String id, String word, String mean) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("word", word);
        values.put("mean", mean);
        db.insert(table, null, values);
    }

    private static MainActivity launch() {
        // setup() drives the activity through create, start and resume, so onCreate's two loads
        // start here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static List<String> rows(MainActivity activity, int listId) {
        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i).toString());
        }
        return rows;
    }
}
