/*
 * Builds RankItemPresenter objects for Dagger. Each get() call fetches a RankBookModel and a
 * BookPageView for the constructor. It then fetches an RxErrorHandler and passes it to
 * RankItemPresenterInjections, which writes it into mErrorHandler.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.BookPageView;
import com.pridatra.read.contract.RankBookModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankItemPresenterFactory implements Factory<RankItemPresenter> {
  private final Provider<RankBookModel> modelProvider;

  private final Provider<BookPageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RankItemPresenterFactory(
      Provider<RankBookModel> modelProvider,
      Provider<BookPageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RankItemPresenter get() {
    RankItemPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Happens after construction, so RankItemPresenter's constructor sees mErrorHandler still
    // unset.
    RankItemPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RankItemPresenterFactory create(
      Provider<RankBookModel> modelProvider,
      Provider<BookPageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RankItemPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs without setting mErrorHandler; callers using this directly must set it through
   * RankItemPresenterInjections.
   */
  public static RankItemPresenter newInstance(RankBookModel model, BookPageView rootView) {
    return new RankItemPresenter(model, rootView);
  }
}
