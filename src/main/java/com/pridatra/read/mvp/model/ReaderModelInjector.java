/*
 * Assigns a Gson and an Application straight to a ReaderModel's fields, after
 * ReaderModelFactory.get() constructs it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class ReaderModelInjector {
  public static void setGson(ReaderModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(ReaderModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
