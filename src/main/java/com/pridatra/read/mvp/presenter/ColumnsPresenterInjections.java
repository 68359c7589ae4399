/*
 * Writes the handler straight into ColumnsPresenter.errorHandler, so that field must stay visible
 * within this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnsPresenterInjections {
  public static void setRxErrorHandler(ColumnsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
