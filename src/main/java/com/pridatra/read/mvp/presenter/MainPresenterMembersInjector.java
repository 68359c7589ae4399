/*
 * Assigns the error handler to a MainPresenter's package-visible errorHandler field after
 * construction, replacing any earlier value.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {
    
    public static void injectErrorHandler(MainPresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
