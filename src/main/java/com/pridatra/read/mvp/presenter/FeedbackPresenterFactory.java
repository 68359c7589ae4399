/*
 * Builds FeedbackPresenter objects for Dagger from six stored providers. Each get() call passes a
 * FeedbackModel2 and a ReadContentView to the constructor. It then passes four more values to
 * FeedbackPresenterInjections, which stores them in the presenter's fields. create wraps the
 * constructor, and newInstance only runs the presenter constructor, leaving those four fields
 * untouched.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.FeedbackModel2;
import com.pridatra.read.contract.ReadContentView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackModel2> modelProvider;

  private final Provider<ReadContentView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final Provider<g> appManagerProvider;

  public FeedbackPresenterFactory(
      Provider<FeedbackModel2> modelProvider,
      Provider<ReadContentView> viewProvider,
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
  public FeedbackPresenter get() {
    // Model, then view, then the four field providers in the order below: each provider is called
    // once per get().
    FeedbackPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These writes follow construction, so FeedbackPresenter's constructor sees errorHandler,
    // application, dataCache and appManager still unset.
    FeedbackPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedbackPresenterInjections.setApplication(instance, applicationProvider.get());
    // The value from imageLoaderProvider ends up in the presenter's dataCache field, as set in
    // FeedbackPresenterInjections.
    FeedbackPresenterInjections.setImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterInjections.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedbackPresenterFactory create(
      Provider<FeedbackModel2> modelProvider,
      Provider<ReadContentView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
      Provider<g> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four injected fields unset unless the caller fills them through
   * FeedbackPresenterInjections.
   */
  public static FeedbackPresenter newInstance(FeedbackModel2 model, ReadContentView rootView) {
    return new FeedbackPresenter(model, rootView);
  }
}
