package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;

import com.pridatra.read.contract.MessageView;
import com.pridatra.read.contract.TrackModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WebViewPresenter from six providers; each get() call yields a presenter with its
 * constructor arguments and four injected fields set.
 */
public final class WebViewPresenterFactory implements b_2<WebViewPresenter> {
  private final a_2<TrackModel> modelProvider;

  private final a_2<MessageView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final a_2<g> appManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  public WebViewPresenterFactory(a_2<TrackModel> modelProvider,
      a_2<MessageView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      a_2<g> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that forwards all six providers unchanged, in the same order as the
   * constructor.
   */
  public static WebViewPresenterFactory create(a_2<TrackModel> modelProvider,
      a_2<MessageView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      a_2<g> appManagerProvider) {
    return new WebViewPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  public static WebViewPresenter newInstance(TrackModel model, MessageView view) {
    return new WebViewPresenter(model, view);
  }

  @Override
  public WebViewPresenter get() {
    // The constructor needs the model and view, so they are resolved first; the injected fields
    // stay null until the calls below.
    WebViewPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    WebViewPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebViewPresenterInjector.injectApplication(instance, applicationProvider.get());
    WebViewPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    WebViewPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call builds a new presenter; no instance is cached here.
    return instance;
  }
}
