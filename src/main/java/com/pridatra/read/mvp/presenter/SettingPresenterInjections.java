/*
 * Writes the handler straight into SettingPresenter.errorHandler, so that field must stay visible
 * within this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterInjections {
  public static void setRxErrorHandler(SettingPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
