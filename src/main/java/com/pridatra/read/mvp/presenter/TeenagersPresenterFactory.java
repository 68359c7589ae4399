package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;

import com.pridatra.read.contract.RankModel2;
import com.pridatra.read.contract.RankView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TeenagersPresenter from six providers; each get() call yields a presenter with its
 * constructor arguments and four injected fields set.
 */
public final class TeenagersPresenterFactory implements b_2<TeenagersPresenter> {
  private final a_2<RankModel2> modelProvider;

  private final a_2<RankView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final a_2<g> appManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  public TeenagersPresenterFactory(a_2<RankModel2> modelProvider,
      a_2<RankView> repositoryProvider,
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
  public static TeenagersPresenterFactory create(a_2<RankModel2> modelProvider,
      a_2<RankView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      a_2<g> appManagerProvider) {
    return new TeenagersPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  public static TeenagersPresenter newInstance(RankModel2 model, RankView view) {
    return new TeenagersPresenter(model, view);
  }

  @Override
  public TeenagersPresenter get() {
    // The constructor needs the model and view, so they are resolved first; the injected fields
    // stay null until the calls below.
    TeenagersPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    TeenagersPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeenagersPresenterInjector.injectApplication(instance, applicationProvider.get());
    TeenagersPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TeenagersPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call builds a new presenter; no instance is cached here.
    return instance;
  }
}
