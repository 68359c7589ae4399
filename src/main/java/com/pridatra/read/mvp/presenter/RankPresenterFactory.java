/*
 * Builds RankPresenter objects for Dagger. Each get() call takes a RankingModel and a RankingView
 * to run the constructor. It then takes an RxErrorHandler and hands it to RankPresenterInjections,
 * which stores it in mErrorHandler.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.RankingModel;
import com.pridatra.read.contract.RankingView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenterFactory implements Factory<RankPresenter> {
  private final Provider<RankingModel> modelProvider;

  private final Provider<RankingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RankPresenterFactory(
      Provider<RankingModel> modelProvider,
      Provider<RankingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RankPresenter get() {
    RankPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Done after the constructor returns, so RankPresenter's constructor still finds mErrorHandler
    // unset.
    RankPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RankPresenterFactory create(
      Provider<RankingModel> modelProvider,
      Provider<RankingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RankPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips the mErrorHandler write; set it through RankPresenterInjections if it is needed.
   */
  public static RankPresenter newInstance(RankingModel model, RankingView rootView) {
    return new RankPresenter(model, rootView);
  }
}
