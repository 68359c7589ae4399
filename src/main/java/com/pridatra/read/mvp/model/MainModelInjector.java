package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Static setters that write the gson and application fields of a MainModel directly.
 */
public final class MainModelInjector {
  /**
   * Assigns the field directly, so MainModel must keep gson and application visible to this
   * package.
   */
  public static void setGson(MainModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(MainModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
