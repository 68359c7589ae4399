/*
 * Assigns an RxErrorHandler directly to a BooksPresenter's mErrorHandler field, so that field must
 * be reachable from this package.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BooksPresenterInjector {
  public static void injectErrorHandler(BooksPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
