/*
 * Builds TeenagersPresenter objects for Dagger from six providers that are stored at construction.
 * Each get() call passes a RankModel2 and a RankView to the constructor. It then sets four fields
 * through TeenagersPresenterInjector: the RxErrorHandler, the Application, the
 * com.jess.arms.b.e.b_2 value and the g value. All providers are queried on every call, so each
 * get() returns a freshly built presenter.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;

import com.pridatra.read.contract.RankModel2;
import com.pridatra.read.contract.RankView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenagersPresenterFactory implements Factory<TeenagersPresenter> {
  private final Provider<RankModel2> modelProvider;

  private final Provider<RankView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the com.jess.arms.b.e.b_2 value that injectRepositoryManager stores in the
   * presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider;

  private final Provider<g> appManagerProvider;

  public TeenagersPresenterFactory(Provider<RankModel2> modelProvider,
      Provider<RankView> repositoryProvider,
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

  public static TeenagersPresenterFactory create(Provider<RankModel2> modelProvider,
      Provider<RankView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> repositoryManagerProvider,
      Provider<g> appManagerProvider) {
    return new TeenagersPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }

  /**
   * Constructor injection only. The four fields that get() injects stay unset on a presenter made
   * here.
   */
  public static TeenagersPresenter newInstance(RankModel2 model, RankView view) {
    return new TeenagersPresenter(model, view);
  }

  @Override
  public TeenagersPresenter get() {
    // The field writes need the constructed instance, so they follow construction. They run in the
    // order error handler, application, b_2 value, g value, and the presenter is returned only
    // after all four.
    TeenagersPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    TeenagersPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeenagersPresenterInjector.injectApplication(instance, applicationProvider.get());
    TeenagersPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TeenagersPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
