package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.RankingModel;
import com.pridatra.read.contract.RankingView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a RankPresenter, then injects the error handler into the new instance.
 */
public final class RankPresenterFactory implements b_2<RankPresenter> {
  private final a_2<RankingModel> modelProvider;

  private final a_2<RankingView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public RankPresenterFactory(
      a_2<RankingModel> modelProvider,
      a_2<RankingView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RankPresenter get() {
    // The constructor gets only the model and view, and must not use mErrorHandler.
    RankPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    RankPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static RankPresenterFactory create(
      a_2<RankingModel> modelProvider,
      a_2<RankingView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new RankPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Used by get(). A direct caller gets a presenter with no error handler set.
   */
  public static RankPresenter newInstance(RankingModel model, RankingView rootView) {
    return new RankPresenter(model, rootView);
  }
}
