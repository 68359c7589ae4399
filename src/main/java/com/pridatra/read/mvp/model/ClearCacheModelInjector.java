/*
 * Writes a Gson and an Application directly into a ClearCacheModel's fields, right after
 * ClearCacheModelFactory.get() constructs it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class ClearCacheModelInjector {
  public static void setGson(ClearCacheModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(ClearCacheModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
