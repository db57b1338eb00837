/*
 * Loads and deletes history words through AppModel and passes the results to a HistoryView. Each
 * request subscribes to a model stream, switches emissions onto the Android main thread before
 * calling the view, and adds the subscription to the presenter's composite disposable. Clearing
 * everything and deleting one word both answer through deleteHistoryComplete, so that callback
 * cannot tell which request finished.
 */
package com.obderix.japanesetranslate.mvp.presenter;

import android.content.Context;

import com.obderix.japanesetranslate.base.BasePresenter;
import com.obderix.japanesetranslate.mvp.model.AppModel;
import com.obderix.japanesetranslate.mvp.view.HistoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HistoryPresenter extends BasePresenter {

    private AppModel appModel;
    private HistoryView historyView;

    public HistoryPresenter(Context context, HistoryView historyView) {
        this.historyView = historyView;
        appModel = new AppModel(context);
    }

    /**
     * A load failure is the only error reported back, through getHistoryError.
     */
    public void getHistory() {
        getCompositeDisposable().add(appModel.getHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(words -> historyView.getHistoryComplete(words),
                        error -> historyView.getHistoryError()));
    }

    public void deleteAllHistory() {
        getCompositeDisposable().add(appModel.deleteAllHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> historyView.deleteHistoryComplete(b),
                        error -> {
                            // failures are ignored
                        }));
    }

    /**
     * The view receives only the model's emitted result, not the wordId that was deleted.
     */
    public void deleteWordHistory(String wordId) {
        getCompositeDisposable().add(appModel.deleteWordHistory(wordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> historyView.deleteHistoryComplete(b),
                        error -> {
                            // failures are ignored
                        }));
    }
}
