/*
 * Writes the handler straight into ReaderPresenter.mErrorHandler, so that field must stay visible
 * within this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReaderPresenterInjections {
  public static void setRxErrorHandler(ReaderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
