/*
 * Assigns the handler directly to RankPresenter.mErrorHandler, which must stay visible within this
 * package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenterInjections {
  public static void setRxErrorHandler(RankPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
