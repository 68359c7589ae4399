/*
 * Static setters that each write one value straight into an AboutPresenter field;
 * AboutPresenterFactory.get calls them right after construction. The direct assignments need those
 * fields to be visible within this package, so making them private would stop this code compiling.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterInjections {
  public static void setAppManager(AboutPresenter instance, g appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(AboutPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setRxErrorHandler(AboutPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setImageLoader(AboutPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
