/*
 * Static setters that each write one value straight into a field of an already built
 * ProblemPresenter: mAppManager, mApplication, mErrorHandler or mImageLoader. The direct
 * assignments need those fields to be visible within this package, so making them private would
 * stop this compiling.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProblemPresenterInjections {
  public static void setAppManager(ProblemPresenter instance, g appManager) {
    instance.mAppManager = appManager;
  }

  public static void setApplication(ProblemPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setRxErrorHandler(ProblemPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setImageLoader(ProblemPresenter instance, b_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
