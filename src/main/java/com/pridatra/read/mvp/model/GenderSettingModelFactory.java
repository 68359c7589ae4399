/*
 * Creates a new GenderSettingModel on each get. It passes the repositoryManagerProvider value to
 * the constructor, then assigns gson and application directly, which relies on those fields being
 * visible from this package. All three providers are read again on every call.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GenderSettingModel from the repository manager, then fills its gson and application fields.
 */
public final class GenderSettingModelFactory implements Factory<GenderSettingModel> {
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GenderSettingModelFactory(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GenderSettingModel get() {
    // The fields are written after the constructor returns, so the constructor sees neither value
    // from this factory. A throwing gson or application provider discards the new instance.
    GenderSettingModel instance = new GenderSettingModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static GenderSettingModelFactory create(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GenderSettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
