package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.BookShelfModel;
import com.pridatra.read.contract.ReadHistoryView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BookshelfPresenter from a model, a view and an error handler, with one injected field.
 */
public final class BookshelfPresenterFactory implements b_2<BookshelfPresenter> {
  private final a_2<BookShelfModel> modelProvider;

  private final a_2<ReadHistoryView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public BookshelfPresenterFactory(a_2<BookShelfModel> modelProvider,
      a_2<ReadHistoryView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Forwards the three providers unchanged, in constructor order.
   */
  public static BookshelfPresenterFactory create(a_2<BookShelfModel> modelProvider,
      a_2<ReadHistoryView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new BookshelfPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static BookshelfPresenter newInstance(BookShelfModel model, ReadHistoryView view) {
    return new BookshelfPresenter(model, view);
  }

  @Override
  public BookshelfPresenter get() {
    // Model and view go to the constructor; mErrorHandler is null until the next line.
    BookshelfPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BookshelfPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A new presenter on every call, never reused.
    return instance;
  }
}
