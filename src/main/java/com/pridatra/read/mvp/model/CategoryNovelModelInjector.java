package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Static setters that write the gson and application fields of a CategoryNovelModel directly.
 */
public final class CategoryNovelModelInjector {
  /**
   * Writes the field as given; null is accepted and replaces any earlier value.
   */
  public static void setGson(CategoryNovelModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(CategoryNovelModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
