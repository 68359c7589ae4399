package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Static setters that write the gson and application fields of a GenderModel directly.
 */
public final class GenderModelInjector {
  /**
   * Assigns the field directly, so GenderModel must keep gson and application visible to this
   * package.
   */
  public static void setGson(GenderModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(GenderModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
