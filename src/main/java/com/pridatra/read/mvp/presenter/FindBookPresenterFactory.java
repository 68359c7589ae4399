package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;
import com.pridatra.read.contract.CatalogModel;
import com.pridatra.read.contract.CatalogView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a FindBookPresenter. Two dependencies go through the constructor, and four are injected
 * afterwards.
 */
public final class FindBookPresenterFactory implements b_2<FindBookPresenter> {
  private final a_2<CatalogModel> modelProvider;

  private final a_2<CatalogView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<g> appManagerProvider;

  public FindBookPresenterFactory(
      a_2<CatalogModel> modelProvider,
      a_2<CatalogView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<g> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FindBookPresenter get() {
    // The constructor runs before any of the four injected fields is set.
    FindBookPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each setter writes its own field, so their order has no effect.
    FindBookPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FindBookPresenterInjections.setApplication(instance, applicationProvider.get());
    // The image loader ends up in the presenter's dataCache field.
    FindBookPresenterInjections.setImageLoader(instance, imageLoaderProvider.get());
    FindBookPresenterInjections.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers; none is called before get().
   */
  public static FindBookPresenterFactory create(
      a_2<CatalogModel> modelProvider,
      a_2<CatalogView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<g> appManagerProvider) {
    return new FindBookPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips injection. The returned presenter lacks the error handler, application, app manager and
   * dataCache.
   */
  public static FindBookPresenter newInstance(CatalogModel model, CatalogView rootView) {
    return new FindBookPresenter(model, rootView);
  }
}
