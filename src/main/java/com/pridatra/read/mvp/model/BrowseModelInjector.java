package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Static setters that write the gson and application fields of a BrowseModel directly.
 */
public final class BrowseModelInjector {
  /**
   * Assigns the field as given, null included, replacing any earlier value.
   */
  public static void setGson(BrowseModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(BrowseModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
