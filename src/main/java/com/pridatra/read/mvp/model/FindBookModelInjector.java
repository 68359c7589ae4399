/*
 * Assigns a Gson and an Application directly to a FindBookModel's fields, after
 * FindBookModelFactory.get() creates it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class FindBookModelInjector {
  public static void setGson(FindBookModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(FindBookModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
