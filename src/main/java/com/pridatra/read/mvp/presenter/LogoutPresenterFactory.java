package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;

import com.pridatra.read.contract.LoadingView;
import com.pridatra.read.contract.LogModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LogoutPresenter from six providers; each get() call yields a presenter with its
 * constructor arguments and four injected fields set.
 */
public final class LogoutPresenterFactory implements b_2<LogoutPresenter> {
  private final a_2<LogModel> modelProvider;

  private final a_2<LoadingView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final a_2<g> appManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  public LogoutPresenterFactory(a_2<LogModel> modelProvider,
      a_2<LoadingView> repositoryProvider,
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
  public static LogoutPresenterFactory create(a_2<LogModel> modelProvider,
      a_2<LoadingView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      a_2<g> appManagerProvider) {
    return new LogoutPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  public static LogoutPresenter newInstance(LogModel model, LoadingView view) {
    return new LogoutPresenter(model, view);
  }

  @Override
  public LogoutPresenter get() {
    // The constructor needs the model and view, so they are resolved first; the injected fields
    // stay null until the calls below.
    LogoutPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    LogoutPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LogoutPresenterInjector.injectApplication(instance, applicationProvider.get());
    LogoutPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    LogoutPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call builds a new presenter; no instance is cached here.
    return instance;
  }
}
