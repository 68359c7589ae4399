/*
 * Static setters that each assign one value directly to a ClearCachePresenter field, called by
 * ClearCachePresenterFactory.get after the presenter is constructed. The direct writes require
 * those fields to be visible within this package, so making them private would stop this
 * compiling.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClearCachePresenterInjections {
  public static void setAppManager(ClearCachePresenter instance, g appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(ClearCachePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setRxErrorHandler(ClearCachePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setImageLoader(ClearCachePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
