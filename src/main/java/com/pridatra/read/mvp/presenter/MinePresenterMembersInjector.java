/*
 * Assigns the error handler to a MinePresenter's package-visible errorHandler field after
 * construction, overwriting any earlier value.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector {

    public static void injectErrorHandler(MinePresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
