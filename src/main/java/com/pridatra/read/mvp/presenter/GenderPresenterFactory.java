package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;

import com.pridatra.read.contract.AdModel;
import com.pridatra.read.contract.AdView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds GenderPresenter from six providers; each get() call yields a presenter with its
 * constructor arguments and four injected fields set.
 */
public final class GenderPresenterFactory implements b_2<GenderPresenter> {
  private final a_2<AdModel> modelProvider;

  private final a_2<AdView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final a_2<g> appManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  public GenderPresenterFactory(a_2<AdModel> modelProvider,
      a_2<AdView> repositoryProvider,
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
  public static GenderPresenterFactory create(a_2<AdModel> modelProvider,
      a_2<AdView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      a_2<g> appManagerProvider) {
    return new GenderPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  public static GenderPresenter newInstance(AdModel model, AdView view) {
    return new GenderPresenter(model, view);
  }

  @Override
  public GenderPresenter get() {
    // The constructor needs the model and view, so they are resolved first; the injected fields
    // stay null until the calls below.
    GenderPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    GenderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenderPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenderPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    GenderPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call builds a new presenter; no instance is cached here.
    return instance;
  }
}
