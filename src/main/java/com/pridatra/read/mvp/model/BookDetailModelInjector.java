package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Static setters that write the gson and application fields of a BookDetailModel directly.
 */
public final class BookDetailModelInjector {
  /**
   * These setters write the value as given, null included, and overwrite any earlier value.
   */
  public static void setGson(BookDetailModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(BookDetailModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
