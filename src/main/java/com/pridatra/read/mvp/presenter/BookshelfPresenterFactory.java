/*
 * Builds BookshelfPresenter objects for Dagger. Each get() call pulls a BookShelfModel and a
 * ReadHistoryView from the stored providers into the constructor. It then pulls an RxErrorHandler
 * and hands it to BookshelfPresenterMembersInjector.injectErrorHandler before returning the
 * presenter.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.BookShelfModel;
import com.pridatra.read.contract.ReadHistoryView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookshelfPresenterFactory implements Factory<BookshelfPresenter> {
  private final Provider<BookShelfModel> modelProvider;

  private final Provider<ReadHistoryView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BookshelfPresenterFactory(Provider<BookShelfModel> modelProvider,
      Provider<ReadHistoryView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static BookshelfPresenterFactory create(Provider<BookShelfModel> modelProvider,
      Provider<ReadHistoryView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BookshelfPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructor injection only. The presenter has no error handler until
   * BookshelfPresenterMembersInjector.injectErrorHandler is applied to it.
   */
  public static BookshelfPresenter newInstance(BookShelfModel model, ReadHistoryView view) {
    return new BookshelfPresenter(model, view);
  }

  @Override
  public BookshelfPresenter get() {
    // The error handler is injected into the already-built instance, so construction must come
    // first. The presenter is returned only after that step.
    BookshelfPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BookshelfPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
