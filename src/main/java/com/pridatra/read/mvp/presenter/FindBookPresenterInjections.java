/*
 * Static setters that each assign one value directly to a FindBookPresenter field, called by
 * FindBookPresenterFactory.get after construction. These writes compile only while the fields stay
 * visible within this package.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindBookPresenterInjections {
  public static void setAppManager(FindBookPresenter instance, g appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(FindBookPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRxErrorHandler(FindBookPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The imageLoader argument lands in the field named dataCache.
   */
  public static void setImageLoader(FindBookPresenter instance, b_2 imageLoader) {
    instance.dataCache = imageLoader;
  }
}
