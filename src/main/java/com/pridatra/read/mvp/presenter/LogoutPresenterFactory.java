/*
 * Builds LogoutPresenter objects for Dagger. Each get() call passes a LogModel and a LoadingView
 * from the stored providers to the constructor. It then writes four more values into the instance
 * through LogoutPresenterInjector: the RxErrorHandler, the Application, the com.jess.arms.b.e.b_2
 * value and the g value. Every provider is queried on each get() call, so a new presenter is built
 * every time.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;

import com.pridatra.read.contract.LoadingView;
import com.pridatra.read.contract.LogModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final Provider<LogModel> modelProvider;

  private final Provider<LoadingView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the com.jess.arms.b.e.b_2 value that ends up in the presenter's dataCache field.
   */
  private final Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final Provider<g> appManagerProvider;

  public LogoutPresenterFactory(Provider<LogModel> modelProvider,
      Provider<LoadingView> repositoryProvider,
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

  public static LogoutPresenterFactory create(Provider<LogModel> modelProvider,
      Provider<LoadingView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      Provider<g> appManagerProvider) {
    return new LogoutPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  /**
   * Constructor injection only. A presenter made here lacks the four fields that get() fills
   * afterwards.
   */
  public static LogoutPresenter newInstance(LogModel model, LoadingView view) {
    return new LogoutPresenter(model, view);
  }

  @Override
  public LogoutPresenter get() {
    // Fields can only be written once the instance exists, so construction comes first. The four
    // writes follow in a fixed order, and the presenter is returned only when all four are done.
    LogoutPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    LogoutPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LogoutPresenterInjector.injectApplication(instance, applicationProvider.get());
    LogoutPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    LogoutPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
