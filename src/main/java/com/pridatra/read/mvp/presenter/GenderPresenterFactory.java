/*
 * Builds GenderPresenter objects for Dagger from six providers that are stored at construction.
 * Each get() call passes an AdModel and an AdView to the constructor. It then fills four fields on
 * the new instance through GenderPresenterInjector: the RxErrorHandler, the Application, the
 * com.jess.arms.b.e.b_2 value and the g value. Every provider is asked for a value on every get()
 * call, so whether presenters share these objects depends on those providers.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;

import com.pridatra.read.contract.AdModel;
import com.pridatra.read.contract.AdView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GenderPresenterFactory implements Factory<GenderPresenter> {
  private final Provider<AdModel> modelProvider;

  private final Provider<AdView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the Application that get() writes into the presenter after construction.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the com.jess.arms.b.e.b_2 value that injectRepositoryManager stores in the
   * presenter's dataCache field.
   */
  private final Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final Provider<g> appManagerProvider;

  public GenderPresenterFactory(Provider<AdModel> modelProvider,
      Provider<AdView> repositoryProvider,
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

  public static GenderPresenterFactory create(Provider<AdModel> modelProvider,
      Provider<AdView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      Provider<g> appManagerProvider) {
    return new GenderPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  /**
   * Constructor injection only. None of the four injected fields are set on a presenter made here.
   */
  public static GenderPresenter newInstance(AdModel model, AdView view) {
    return new GenderPresenter(model, view);
  }

  @Override
  public GenderPresenter get() {
    // All four field writes need the constructed instance, so they follow this line. They run in
    // the order error handler, application, b_2 value, g value, and the presenter is returned only
    // after all four are set.
    GenderPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    GenderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GenderPresenterInjector.injectApplication(instance, applicationProvider.get());
    GenderPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    GenderPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
