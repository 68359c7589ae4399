/*
 * Writes a Gson and an Application straight into a FileSystemModel's fields, after
 * FileSystemModelFactory.get() constructs it.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class FileSystemModelInjector {
  public static void setGson(FileSystemModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void setApplication(FileSystemModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
