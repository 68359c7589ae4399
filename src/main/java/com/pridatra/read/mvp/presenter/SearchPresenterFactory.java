package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.SearchModel2;
import com.pridatra.read.contract.SearchView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a SearchPresenter, then injects only the error handler.
 */
public final class SearchPresenterFactory implements b_2<SearchPresenter> {
  private final a_2<SearchModel2> modelProvider;

  private final a_2<SearchView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public SearchPresenterFactory(
      a_2<SearchModel2> modelProvider,
      a_2<SearchView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // The error handler is not yet set while the constructor runs.
    SearchPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    SearchPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static creator; the providers are resolved lazily, in get().
   */
  public static SearchPresenterFactory create(
      a_2<SearchModel2> modelProvider,
      a_2<SearchView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter without injection; mErrorHandler stays unset.
   */
  public static SearchPresenter newInstance(SearchModel2 model, SearchView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
