/*
 * Builds FindBookPresenter objects for Dagger from six stored providers. Each get() call runs the
 * constructor with a CatalogModel and a CatalogView. It then pulls four more values and passes
 * each to FindBookPresenterInjections, which writes them into the new presenter's fields. create
 * wraps the constructor, and newInstance runs only the presenter constructor, with no field step.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.CatalogModel;
import com.pridatra.read.contract.CatalogView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindBookPresenterFactory implements Factory<FindBookPresenter> {
  private final Provider<CatalogModel> modelProvider;

  private final Provider<CatalogView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final Provider<g> appManagerProvider;

  public FindBookPresenterFactory(
      Provider<CatalogModel> modelProvider,
      Provider<CatalogView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
      Provider<g> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FindBookPresenter get() {
    // Providers are called in a fixed order per get(): model, view, then the four field providers
    // as listed below.
    FindBookPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Field writes come after construction, so FindBookPresenter's constructor sees errorHandler,
    // application, dataCache and appManager still unset.
    FindBookPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FindBookPresenterInjections.setApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider is stored in the presenter's dataCache field.
    FindBookPresenterInjections.setImageLoader(instance, imageLoaderProvider.get());
    FindBookPresenterInjections.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FindBookPresenterFactory create(
      Provider<CatalogModel> modelProvider,
      Provider<CatalogView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
      Provider<g> appManagerProvider) {
    return new FindBookPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four field writes; a presenter made here needs FindBookPresenterInjections to fill
   * them.
   */
  public static FindBookPresenter newInstance(CatalogModel model, CatalogView rootView) {
    return new FindBookPresenter(model, rootView);
  }
}
