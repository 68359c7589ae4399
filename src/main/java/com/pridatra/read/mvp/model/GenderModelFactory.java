/*
 * Creates a fresh GenderModel on each get. The repositoryManagerProvider value goes to the
 * constructor through newInstance, and GenderModelInjector then sets gson and application from
 * their providers. The factory keeps only providers, so no dependency is fetched before get is
 * called.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a GenderModel from the repository manager, then fills its gson and application fields.
 */
public final class GenderModelFactory implements dagger.internal.Factory<GenderModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public GenderModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GenderModel get() {
    // Construction comes first because the injector needs an existing instance. A throwing gson or
    // application provider discards the model built here.
    GenderModel instance = newInstance(repositoryManagerProvider.get());
    GenderModelInjector.setGson(instance, gsonProvider.get());
    GenderModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GenderModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new GenderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GenderModel newInstance(com.jess.arms.c.l repositoryManager) {
    // Returns a model with only the constructor argument applied; gson and application are left
    // for get to set.
    return new GenderModel(repositoryManager);
  }
}
