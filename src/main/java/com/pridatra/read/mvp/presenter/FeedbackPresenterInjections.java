/*
 * Static setters that each write one value directly into a FeedbackPresenter field, after
 * FeedbackPresenterFactory.get has constructed it. The fields must stay visible within this
 * package for these writes to compile.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterInjections {
  public static void setAppManager(FeedbackPresenter instance, g appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRxErrorHandler(FeedbackPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The imageLoader argument is stored in the field named dataCache.
   */
  public static void setImageLoader(FeedbackPresenter instance, b_2 imageLoader) {
    instance.dataCache = imageLoader;
  }
}
