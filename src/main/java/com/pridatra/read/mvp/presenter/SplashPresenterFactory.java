package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.ConfigModel;
import com.pridatra.read.contract.PermissionView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SplashPresenter from a model, a view and an error handler, with one injected field.
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
  private final a_2<ConfigModel> modelProvider;

  private final a_2<PermissionView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public SplashPresenterFactory(a_2<ConfigModel> modelProvider,
      a_2<PermissionView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Forwards the three providers unchanged, in constructor order.
   */
  public static SplashPresenterFactory create(a_2<ConfigModel> modelProvider,
      a_2<PermissionView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static SplashPresenter newInstance(ConfigModel model, PermissionView view) {
    return new SplashPresenter(model, view);
  }

  @Override
  public SplashPresenter get() {
    // Model and view go to the constructor; mErrorHandler is null until the next line.
    SplashPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    SplashPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A new presenter on every call, never reused.
    return instance;
  }
}
