/*
 * Builds BookStorePresenter objects for Dagger by combining constructor and field injection. The
 * three providers are stored once, and each get() call asks them for a StoreModel and a StoreView
 * to pass to the constructor. It then asks for an RxErrorHandler and writes it into the new
 * presenter through BookStorePresenterInjector.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.StoreModel;
import com.pridatra.read.contract.StoreView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookStorePresenterFactory implements Factory<BookStorePresenter> {
  private final Provider<StoreModel> modelProvider;

  private final Provider<StoreView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BookStorePresenterFactory(Provider<StoreModel> modelProvider,
      Provider<StoreView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static BookStorePresenterFactory create(Provider<StoreModel> modelProvider,
      Provider<StoreView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BookStorePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Performs constructor injection only. A presenter made here has no error handler until
   * BookStorePresenterInjector.injectErrorHandler is called on it.
   */
  public static BookStorePresenter newInstance(StoreModel model, StoreView view) {
    return new BookStorePresenter(model, view);
  }

  @Override
  public BookStorePresenter get() {
    // The handler can only be written after construction, because the injector needs an existing
    // instance. The presenter is returned only after that field is set, so callers of get() never
    // receive one without it.
    BookStorePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BookStorePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
