/*
 * Assigns an RxErrorHandler directly to a SplashPresenter's errorHandler field, so that field must
 * not be private to SplashPresenter.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterInjector {
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
