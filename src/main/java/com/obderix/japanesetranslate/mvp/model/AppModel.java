/*
 * Stores words in two tables of one SQLite database, history and favorite, with the same id, word
 * and mean columns, and exposes reads and deletes as Singles. Each Single does nothing until
 * subscribed, then runs its query or delete on Schedulers.io(). A failing query, such as one on a
 * missing table, arrives as the Single's error.
 */
package com.obderix.japanesetranslate.mvp.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's word store: the history and favorite tables of translate.db. Each call does its
 * database work on Schedulers.io().
 */
public class AppModel extends SQLiteOpenHelper {

    private static final String HISTORY = "history";
    private static final String FAVORITE = "favorite";

    public AppModel(Context context) {
        // Version 1; onCreate below builds both tables the first time the file is opened.
        super(context, "translate.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is a TEXT primary key, so a second row with the same id is rejected. The table still
        // keeps SQLite's implicit rowid, which the newest-first ordering relies on.
        db.execSQL("CREATE TABLE history (id TEXT PRIMARY KEY, word TEXT, mean TEXT)");
        db.execSQL("CREATE TABLE favorite (id TEXT PRIMARY KEY, word TEXT, mean TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Single<List<Word>> getHistory() {
        return getWords(HISTORY);
    }

    public Single<List<Word>> getFavorite() {
        return getWords(FAVORITE);
    }

    public Single<Boolean> deleteAllHistory() {
        // A null where clause with null args deletes every row of the table.
        return delete(HISTORY, null, null);
    }

    public Single<Boolean> deleteAllFavorite() {
        return delete(FAVORITE, null, null);
    }

    public Single<Boolean> deleteWordHistory(String wordId) {
        return delete(HISTORY, "id = ?", new String[]{wordId});
    }

    public Single<Boolean> removeWordFromFavorite(String wordId) {
        return delete(FAVORITE, "id = ?", new String[]{wordId});
    }

    /**
     * Newest first: the row inserted last comes first.
     */
    private Single<List<Word>> getWords(String table) {
        return Single.fromCallable(() -> {
            List<Word> words = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query(table, new String[]{"id", "word", "mean"},
                    null, null, null, null, "rowid DESC")) {
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection order: 0 id, 1 word, 2 mean. An empty
                    // table yields an empty list.
                    words.add(new Word(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                }
            }
            return words;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits whether at least one row was deleted.
     */
    private Single<Boolean> delete(String table, String where, String[] args) {
        return Single.fromCallable(() -> getWritableDatabase().delete(table, where, args) > 0)
                .subscribeOn(Schedulers.io());
    }
}
