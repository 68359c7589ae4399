/*
 * Builds BookDetailPresenter objects for Dagger. Each get() call takes a BookDetailModel2 and a
 * BookDetailView from the stored providers to run the constructor. It then takes an RxErrorHandler
 * and passes it to BookDetailPresenterInjections, which fills mErrorHandler.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.BookDetailModel2;
import com.pridatra.read.contract.BookDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookDetailPresenterFactory implements Factory<BookDetailPresenter> {
  private final Provider<BookDetailModel2> modelProvider;

  private final Provider<BookDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public BookDetailPresenterFactory(
      Provider<BookDetailModel2> modelProvider,
      Provider<BookDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public BookDetailPresenter get() {
    BookDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the presenter's constructor still sees mErrorHandler unset.
    BookDetailPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static BookDetailPresenterFactory create(
      Provider<BookDetailModel2> modelProvider,
      Provider<BookDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new BookDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter without setting mErrorHandler; a caller that needs it must set it through
   * BookDetailPresenterInjections.
   */
  public static BookDetailPresenter newInstance(BookDetailModel2 model, BookDetailView rootView) {
    return new BookDetailPresenter(model, rootView);
  }
}
