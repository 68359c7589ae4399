package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.BookDetailModel2;
import com.pridatra.read.contract.BookDetailView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a BookDetailPresenter, with only the error handler field-injected.
 */
public final class BookDetailPresenterFactory implements b_2<BookDetailPresenter> {
  private final a_2<BookDetailModel2> modelProvider;

  private final a_2<BookDetailView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public BookDetailPresenterFactory(
      a_2<BookDetailModel2> modelProvider,
      a_2<BookDetailView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public BookDetailPresenter get() {
    // The error handler is still unset during construction, so the constructor must not use it.
    BookDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    BookDetailPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; they resolve on each get().
   */
  public static BookDetailPresenterFactory create(
      a_2<BookDetailModel2> modelProvider,
      a_2<BookDetailView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new BookDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructor-only build; mErrorHandler must be set separately by a direct caller.
   */
  public static BookDetailPresenter newInstance(BookDetailModel2 model, BookDetailView rootView) {
    return new BookDetailPresenter(model, rootView);
  }
}
