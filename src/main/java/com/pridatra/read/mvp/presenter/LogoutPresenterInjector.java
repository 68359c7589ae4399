/*
 * Sets four LogoutPresenter fields directly, one per static method, so those fields must be
 * reachable from this package. LogoutPresenterFactory.get() calls every one of them on each new
 * presenter.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutPresenterInjector {
  public static void injectAppManager(LogoutPresenter instance, g appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LogoutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(LogoutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The value passed as repositoryManager is stored in the presenter's dataCache field.
   */
  public static void injectRepositoryManager(LogoutPresenter instance,
      b_2 repositoryManager) {
    instance.dataCache = repositoryManager;
  }
}
