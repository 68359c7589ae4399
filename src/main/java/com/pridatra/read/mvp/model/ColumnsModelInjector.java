/*
 * Puts a Gson and an Application straight into a ColumnsModel's fields, after
 * ColumnsModelFactory.get() constructs it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class ColumnsModelInjector {
  public static void setGson(ColumnsModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(ColumnsModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
