package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.BookPageView;
import com.pridatra.read.contract.RankBookModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a RankItemPresenter. Only the error handler is field-injected; the model and view go
 * through the constructor.
 */
public final class RankItemPresenterFactory implements b_2<RankItemPresenter> {
  private final a_2<RankBookModel> modelProvider;

  private final a_2<BookPageView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public RankItemPresenterFactory(
      a_2<RankBookModel> modelProvider,
      a_2<BookPageView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RankItemPresenter get() {
    // The constructor runs before the error handler is set, so the constructor must not rely on
    // it.
    RankItemPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    RankItemPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static RankItemPresenterFactory create(
      a_2<RankBookModel> modelProvider,
      a_2<BookPageView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new RankItemPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * The presenter returned here has no error handler set.
   */
  public static RankItemPresenter newInstance(RankBookModel model, BookPageView rootView) {
    return new RankItemPresenter(model, rootView);
  }
}
