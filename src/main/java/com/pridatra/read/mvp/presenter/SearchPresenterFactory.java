/*
 * Builds SearchPresenter objects for Dagger. Each get() call fetches a SearchModel2 and a
 * SearchView for the constructor. It then fetches an RxErrorHandler and passes it to
 * SearchPresenterInjections, which stores it in mErrorHandler.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.SearchModel2;
import com.pridatra.read.contract.SearchView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchModel2> modelProvider;

  private final Provider<SearchView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenterFactory(
      Provider<SearchModel2> modelProvider,
      Provider<SearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Done after the constructor returns, so SearchPresenter's constructor sees mErrorHandler
    // still unset.
    SearchPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(
      Provider<SearchModel2> modelProvider,
      Provider<SearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Leaves mErrorHandler unset; callers using this directly must fill it through
   * SearchPresenterInjections.
   */
  public static SearchPresenter newInstance(SearchModel2 model, SearchView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
