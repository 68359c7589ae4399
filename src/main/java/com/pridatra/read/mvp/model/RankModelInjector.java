/*
 * Writes a Gson and an Application directly into a RankModel's fields, right after
 * RankModelFactory.get() creates it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class RankModelInjector {
  public static void setGson(RankModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(RankModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
