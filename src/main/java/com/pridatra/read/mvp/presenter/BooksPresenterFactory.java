/*
 * Builds BooksPresenter objects for Dagger. Each get() call asks the stored providers for a
 * ColumnBookModel and a BookListView and passes them to the constructor. It then fetches an
 * RxErrorHandler and sets it on the new instance through BooksPresenterInjector, so the two
 * injection steps always run in that order.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.BookListView;
import com.pridatra.read.contract.ColumnBookModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BooksPresenterFactory implements Factory<BooksPresenter> {
  private final Provider<ColumnBookModel> modelProvider;

  private final Provider<BookListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BooksPresenterFactory(Provider<ColumnBookModel> modelProvider,
      Provider<BookListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static BooksPresenterFactory create(Provider<ColumnBookModel> modelProvider,
      Provider<BookListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BooksPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructor injection only. The result has no error handler until
   * BooksPresenterInjector.injectErrorHandler is applied to it.
   */
  public static BooksPresenter newInstance(ColumnBookModel model, BookListView view) {
    return new BooksPresenter(model, view);
  }

  @Override
  public BooksPresenter get() {
    // The field write needs the finished instance, so it follows construction. The presenter is
    // returned only after the handler is in place.
    BooksPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BooksPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
