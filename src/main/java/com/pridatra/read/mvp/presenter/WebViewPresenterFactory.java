/*
 * Builds WebViewPresenter objects for Dagger. Each get() call passes a TrackModel and a
 * MessageView from the stored providers to the constructor. It then writes the RxErrorHandler, the
 * Application, the com.jess.arms.b.e.b_2 value and the g value into the instance through
 * WebViewPresenterInjector. All six providers are asked for values on every call, and each call
 * returns a new presenter.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;

import com.pridatra.read.contract.MessageView;
import com.pridatra.read.contract.TrackModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
  private final Provider<TrackModel> modelProvider;

  private final Provider<MessageView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the com.jess.arms.b.e.b_2 value that injectRepositoryManager places in the
   * presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final Provider<g> appManagerProvider;

  public WebViewPresenterFactory(Provider<TrackModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      Provider<g> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WebViewPresenterFactory create(Provider<TrackModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      Provider<g> appManagerProvider) {
    return new WebViewPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  /**
   * Constructor injection only. A presenter made here has none of the four fields that get()
   * injects afterwards.
   */
  public static WebViewPresenter newInstance(TrackModel model, MessageView view) {
    return new WebViewPresenter(model, view);
  }

  @Override
  public WebViewPresenter get() {
    // Construction must come first because each injector call writes into this instance. The four
    // writes run in a fixed order, and the presenter is returned only after all of them.
    WebViewPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    WebViewPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebViewPresenterInjector.injectApplication(instance, applicationProvider.get());
    WebViewPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    WebViewPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
