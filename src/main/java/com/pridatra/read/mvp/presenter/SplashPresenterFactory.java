/*
 * Builds SplashPresenter objects for Dagger. Each get() call asks the stored providers for a
 * ConfigModel and a PermissionView for the constructor. It then asks for an RxErrorHandler and
 * sets it on the new instance through SplashPresenterInjector before returning it.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.ConfigModel;
import com.pridatra.read.contract.PermissionView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ConfigModel> modelProvider;

  private final Provider<PermissionView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SplashPresenterFactory(Provider<ConfigModel> modelProvider,
      Provider<PermissionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static SplashPresenterFactory create(Provider<ConfigModel> modelProvider,
      Provider<PermissionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SplashPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructor injection only. The presenter's errorHandler stays unset until
   * SplashPresenterInjector.injectErrorHandler is applied.
   */
  public static SplashPresenter newInstance(ConfigModel model, PermissionView view) {
    return new SplashPresenter(model, view);
  }

  @Override
  public SplashPresenter get() {
    // The handler is written into the constructed object, so construction must come first. The
    // presenter is returned only after the handler is in place.
    SplashPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    SplashPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
