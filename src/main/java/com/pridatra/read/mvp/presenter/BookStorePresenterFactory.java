package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.StoreModel;
import com.pridatra.read.contract.StoreView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BookStorePresenter from a model, a view and an error handler, with one injected field.
 */
public final class BookStorePresenterFactory implements b_2<BookStorePresenter> {
  private final a_2<StoreModel> modelProvider;

  private final a_2<StoreView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public BookStorePresenterFactory(a_2<StoreModel> modelProvider,
      a_2<StoreView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Forwards the three providers unchanged, in constructor order.
   */
  public static BookStorePresenterFactory create(a_2<StoreModel> modelProvider,
      a_2<StoreView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new BookStorePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static BookStorePresenter newInstance(StoreModel model, StoreView view) {
    return new BookStorePresenter(model, view);
  }

  @Override
  public BookStorePresenter get() {
    // Model and view go to the constructor; mErrorHandler is null until the next line.
    BookStorePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BookStorePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A new presenter on every call, never reused.
    return instance;
  }
}
