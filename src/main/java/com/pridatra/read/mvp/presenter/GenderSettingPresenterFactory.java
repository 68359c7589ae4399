/*
 * Builds GenderSettingPresenter objects for Dagger from six providers that are stored at
 * construction. Each get() call hands a HistoryModel and a HistoryView to the constructor. It then
 * sets four fields through GenderSettingPresenterInjector: the RxErrorHandler, the Application,
 * the com.jess.arms.b.e.b_2 value and the g value. All six providers are queried on every get()
 * call, so whether presenters share objects is decided by the providers, not here.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;

import com.pridatra.read.contract.HistoryModel;
import com.pridatra.read.contract.HistoryView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GenderSettingPresenterFactory implements Factory<GenderSettingPresenter> {
  private final Provider<HistoryModel> modelProvider;

  private final Provider<HistoryView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the com.jess.arms.b.e.b_2 value that injectRepositoryManager places in the
   * presenter's dataCache field.
   */
  private final Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final Provider<g> appManagerProvider;

  public GenderSettingPresenterFactory(Provider<HistoryModel> modelProvider,
      Provider<HistoryView> repositoryProvider,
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

  public static GenderSettingPresenterFactory create(Provider<HistoryModel> modelProvider,
      Provider<HistoryView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      Provider<g> appManagerProvider) {
    return new GenderSettingPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  /**
   * Constructor injection only. The error handler, application, dataCache and appManager fields
   * are left unset on a presenter made here.
   */
  public static GenderSettingPresenter newInstance(HistoryModel model, HistoryView view) {
    return new GenderSettingPresenter(model, view);
  }

  @Override
  public GenderSettingPresenter get() {
    // Field injection must wait for the constructed instance. It runs in the order error handler,
    // application, b_2 value, g value, and the presenter is returned only after all four writes.
    GenderSettingPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    GenderSettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenderSettingPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenderSettingPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    GenderSettingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
