/*
 * Assigns the error handler to a ProblemDetailPresenter's package-visible errorHandler field after
 * construction, replacing any earlier value.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProblemDetailPresenterMembersInjector   {
    public static void injectErrorHandler(ProblemDetailPresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
