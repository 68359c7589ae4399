/*
 * Assigns the error handler to a CategoryNovelPresenter's package-visible mErrorHandler field
 * after construction, overwriting any earlier value.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryNovelPresenterMembersInjector {

    public static void injectErrorHandler(CategoryNovelPresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }
}
