/*
 * Loads and deletes favorite words through AppModel and reports the results to a FavoriteView.
 * Each request subscribes to a model stream, moves delivery onto the Android main thread so the
 * view callbacks can touch the UI, and registers the subscription in the presenter's composite
 * disposable. Both delete paths answer through the same deleteFavoriteComplete callback.
 */
package com.obderix.japanesetranslate.mvp.presenter;

import android.content.Context;

import com.obderix.japanesetranslate.base.BasePresenter;
import com.obderix.japanesetranslate.mvp.model.AppModel;
import com.obderix.japanesetranslate.mvp.view.FavoriteView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FavoritePresenter extends BasePresenter {

    private AppModel appModel;
    private FavoriteView favoriteView;

    public FavoritePresenter(Context context, FavoriteView favoriteView) {
        this.favoriteView = favoriteView;
        appModel = new AppModel(context);
    }

    /**
     * Loading is the only request whose failure reaches the view, via getFavoriteError.
     */
    public void getFavorite() {
        getCompositeDisposable().add(appModel.getFavorite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(words -> favoriteView.getFavoriteComplete(words),
                        error -> favoriteView.getFavoriteError()));
    }

    public void deleteAllFavorite() {
        // An error handler, even an empty one, keeps RxJava from treating a failure as unhandled.
        getCompositeDisposable().add(appModel.deleteAllFavorite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> favoriteView.deleteFavoriteComplete(b),
                        error -> {
                            // failures are ignored
                        }));
    }

    public void deleteWordFavoriteById(String wordId) {
        getCompositeDisposable().add(appModel.removeWordFromFavorite(wordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> favoriteView.deleteFavoriteComplete(b),
                        error -> {
                            // failures are ignored
                        }));
    }
}
