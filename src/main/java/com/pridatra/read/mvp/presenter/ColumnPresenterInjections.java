/*
 * Assigns the handler directly to ColumnPresenter.errorHandler, which must stay visible within
 * this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnPresenterInjections {
  public static void setRxErrorHandler(ColumnPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
