/*
 * Writes a Gson and an Application directly into a SettingModel's fields, after
 * SettingModelFactory.get() constructs it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class SettingModelInjector {
  public static void setGson(
      SettingModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(
      SettingModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
