package com.obderix.japanesetranslate.base;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Holds every subscription the presenter starts, so its view can clear them all when it goes.
     */
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
