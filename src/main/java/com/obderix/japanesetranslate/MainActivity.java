/*
 * Shows the saved history and favourite words in two lists and lets the user delete them, handing
 * itself to each presenter as both context and view. onCreate wires the row and button listeners
 * and starts both loads. Results come back through the HistoryView and FavoriteView callbacks: a
 * loaded list replaces the adapter, and a finished delete starts a fresh load. onDestroy clears
 * each presenter's CompositeDisposable.
 */
package com.obderix.japanesetranslate;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.obderix.japanesetranslate.mvp.model.Word;
import com.obderix.japanesetranslate.mvp.presenter.FavoritePresenter;
import com.obderix.japanesetranslate.mvp.presenter.HistoryPresenter;
import com.obderix.japanesetranslate.mvp.view.FavoriteView;
import com.obderix.japanesetranslate.mvp.view.HistoryView;

import java.util.List;

/**
 * Shows the word history and the favourites. Tapping a row deletes that word; each button clears
 * its whole list.
 */
public class MainActivity extends Activity implements HistoryView, FavoriteView {

    private HistoryPresenter historyPresenter;
    private FavoritePresenter favoritePresenter;
    private ListView historyList;
    private ListView favoriteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        historyList = findViewById(R.id.history_list);
        favoriteList = findViewById(R.id.favorite_list);
        historyPresenter = new HistoryPresenter(this, this);
        favoritePresenter = new FavoritePresenter(this, this);

        // The cast holds because both lists are only filled with ArrayAdapter<Word> by the
        // complete callbacks; the tapped row's Word id picks what to delete.
        historyList.setOnItemClickListener((parent, view, position, id) ->
                historyPresenter.deleteWordHistory(((Word) parent.getItemAtPosition(position)).getId()));
        favoriteList.setOnItemClickListener((parent, view, position, id) ->
                favoritePresenter.deleteWordFavoriteById(((Word) parent.getItemAtPosition(position)).getId()));
        findViewById(R.id.clear_history).setOnClickListener(v -> historyPresenter.deleteAllHistory());
        findViewById(R.id.clear_favorite).setOnClickListener(v -> favoritePresenter.deleteAllFavorite());

        historyPresenter.getHistory();
        favoritePresenter.getFavorite();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes whatever each presenter's CompositeDisposable holds, before the
        // activity's own teardown in super.onDestroy.
        historyPresenter.getCompositeDisposable().clear();
        favoritePresenter.getCompositeDisposable().clear();
        super.onDestroy();
    }

    @Override
    public void getHistoryComplete(List<Word> words) {
        // A new adapter replaces the old one on every load, and ArrayAdapter shows each Word
        // through toString, e.g. "猫: cat".
        historyList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, words));
    }

    @Override
    public void getHistoryError() {
        Toast.makeText(this, R.string.history_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteHistoryComplete(boolean deleted) {
        // Reloads whatever the deleted flag says, so the list is redrawn even when nothing
        // matched.
        historyPresenter.getHistory();
    }

    @Override
    public void getFavoriteComplete(List<Word> words) {
        favoriteList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, words));
    }

    @Override
    public void getFavoriteError() {
        Toast.makeText(this, R.string.favorite_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteFavoriteComplete(boolean deleted) {
        favoritePresenter.getFavorite();
    }
}
