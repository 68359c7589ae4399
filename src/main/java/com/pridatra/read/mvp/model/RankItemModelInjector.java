/*
 * Puts a Gson and an Application straight into a RankItemModel's fields, after
 * RankItemModelFactory.get() constructs it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class RankItemModelInjector {
  public static void setGson(RankItemModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(RankItemModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
