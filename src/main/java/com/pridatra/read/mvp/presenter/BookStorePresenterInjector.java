/*
 * Assigns an RxErrorHandler directly to a BookStorePresenter's mErrorHandler field, so that field
 * must not be private to BookStorePresenter.
 */
package com.pridatra.read.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookStorePresenterInjector {
  public static void injectErrorHandler(BookStorePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
