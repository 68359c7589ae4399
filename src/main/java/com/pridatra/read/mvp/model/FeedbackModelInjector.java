/*
 * Assigns a Gson and an Application directly to a FeedbackModel's fields, right after
 * FeedbackModelFactory.get() creates it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class FeedbackModelInjector {
  public static void setGson(FeedbackModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(FeedbackModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
