package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Static setters that write the gson and application fields of a BooksModel directly.
 */
public final class BooksModelInjector {
  /**
   * Writes the field as given and does not reject null.
   */
  public static void setGson(BooksModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(BooksModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
