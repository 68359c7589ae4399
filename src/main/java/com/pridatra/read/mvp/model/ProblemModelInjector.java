/*
 * Sets a ProblemModel's gson and application fields by direct assignment; a second call overwrites
 * the earlier value.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class ProblemModelInjector {
  public static void setGson(
      ProblemModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(
      ProblemModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
