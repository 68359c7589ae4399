/*
 * Assigns an RxErrorHandler to a BookshelfPresenter's package-visible mErrorHandler field after
 * the presenter exists, overwriting any earlier value.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookshelfPresenterMembersInjector {
    
    public static void injectErrorHandler(BookshelfPresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }
}
