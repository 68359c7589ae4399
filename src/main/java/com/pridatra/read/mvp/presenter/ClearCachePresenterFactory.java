/*
 * Builds ClearCachePresenter objects for Dagger from six stored providers. On each get(), a
 * DownloadModel and a DownloadView from the first two providers go to the constructor. The
 * remaining four values then go through ClearCachePresenterInjections into the presenter's fields.
 * create only wraps the constructor, and newInstance runs the presenter constructor alone, without
 * the field step.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.DownloadModel;
import com.pridatra.read.contract.DownloadView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClearCachePresenterFactory implements Factory<ClearCachePresenter> {
  private final Provider<DownloadModel> modelProvider;

  private final Provider<DownloadView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final Provider<g> appManagerProvider;

  public ClearCachePresenterFactory(
      Provider<DownloadModel> modelProvider,
      Provider<DownloadView> viewProvider,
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
  public ClearCachePresenter get() {
    // The model provider is called first, then the view provider, then the four field providers in
    // the order of the lines below, on every get().
    ClearCachePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The fields are filled after construction, so ClearCachePresenter's constructor finds
    // mErrorHandler, mApplication, imageLoader and appManager still unset.
    ClearCachePresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ClearCachePresenterInjections.setApplication(instance, applicationProvider.get());
    ClearCachePresenterInjections.setImageLoader(instance, imageLoaderProvider.get());
    ClearCachePresenterInjections.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClearCachePresenterFactory create(
      Provider<DownloadModel> modelProvider,
      Provider<DownloadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
      Provider<g> appManagerProvider) {
    return new ClearCachePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves all four injected fields unset; callers using this directly must fill them through
   * ClearCachePresenterInjections.
   */
  public static ClearCachePresenter newInstance(DownloadModel model, DownloadView rootView) {
    return new ClearCachePresenter(model, rootView);
  }
}
