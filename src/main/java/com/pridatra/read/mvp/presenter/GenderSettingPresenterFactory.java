package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;

import com.pridatra.read.contract.HistoryModel;
import com.pridatra.read.contract.HistoryView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds GenderSettingPresenter from six providers; each get() call yields a presenter with its
 * constructor arguments and four injected fields set.
 */
public final class GenderSettingPresenterFactory implements b_2<GenderSettingPresenter> {
  private final a_2<HistoryModel> modelProvider;

  private final a_2<HistoryView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final a_2<g> appManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  public GenderSettingPresenterFactory(a_2<HistoryModel> modelProvider,
      a_2<HistoryView> repositoryProvider,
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
  public static GenderSettingPresenterFactory create(a_2<HistoryModel> modelProvider,
      a_2<HistoryView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      a_2<g> appManagerProvider) {
    return new GenderSettingPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  public static GenderSettingPresenter newInstance(HistoryModel model, HistoryView view) {
    return new GenderSettingPresenter(model, view);
  }

  @Override
  public GenderSettingPresenter get() {
    // The constructor needs the model and view, so they are resolved first; the other fields stay
    // null until the injector calls below.
    GenderSettingPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    GenderSettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenderSettingPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenderSettingPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    GenderSettingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call builds a new presenter; no instance is cached here.
    return instance;
  }
}
