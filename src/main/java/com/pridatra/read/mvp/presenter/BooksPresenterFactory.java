package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.BookListView;
import com.pridatra.read.contract.ColumnBookModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BooksPresenter from a model, a view and an error handler, with one injected field.
 */
public final class BooksPresenterFactory implements b_2<BooksPresenter> {
  private final a_2<ColumnBookModel> modelProvider;

  private final a_2<BookListView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public BooksPresenterFactory(a_2<ColumnBookModel> modelProvider,
      a_2<BookListView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Forwards the three providers unchanged, in constructor order.
   */
  public static BooksPresenterFactory create(a_2<ColumnBookModel> modelProvider,
      a_2<BookListView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new BooksPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static BooksPresenter newInstance(ColumnBookModel model, BookListView view) {
    return new BooksPresenter(model, view);
  }

  @Override
  public BooksPresenter get() {
    // Model and view go to the constructor; mErrorHandler is null until the next line.
    BooksPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BooksPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A new presenter on every call, never reused.
    return instance;
  }
}
