/*
 * Writes the handler straight into SearchPresenter.mErrorHandler, so that field must stay visible
 * within this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterInjections {
  public static void setRxErrorHandler(SearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
