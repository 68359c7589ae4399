/*
 * Sets four GenderSettingPresenter fields directly, one per static method, so those fields must
 * not be private. GenderSettingPresenterFactory.get() applies all four to each new presenter.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GenderSettingPresenterInjector {
  public static void injectAppManager(GenderSettingPresenter instance, g appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GenderSettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(GenderSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The value passed as repositoryManager is stored in the presenter's dataCache field.
   */
  public static void injectRepositoryManager(GenderSettingPresenter instance,
      b_2 repositoryManager) {
    instance.dataCache = repositoryManager;
  }
}
