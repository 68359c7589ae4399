/*
 * Writes the handler straight into BookDetailPresenter.mErrorHandler, so that field must stay
 * visible within this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookDetailPresenterInjections {
  public static void setRxErrorHandler(BookDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
