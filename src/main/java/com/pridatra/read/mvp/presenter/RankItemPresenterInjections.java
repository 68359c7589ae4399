/*
 * Writes the handler straight into RankItemPresenter.mErrorHandler, so that field must stay
 * visible within this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankItemPresenterInjections {
  public static void setRxErrorHandler(RankItemPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
