package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Static setters that write the gson and application fields of a ChapterModel directly.
 */
public final class ChapterModelInjector {
  /**
   * Assigns the field directly, so ChapterModel must keep gson and application visible to this
   * package.
   */
  public static void setGson(ChapterModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(ChapterModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
