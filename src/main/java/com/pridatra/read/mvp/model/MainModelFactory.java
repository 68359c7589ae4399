/*
 * Builds a MainModel for each get. newInstance passes the repositoryManagerProvider value to the
 * constructor, and MainModelInjector's static setters then write the gson and application values
 * into the model. The three providers are read afresh on every call, and the factory keeps no
 * instance between calls.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a MainModel from the repository manager, then fills its gson and application fields.
 */
public final class MainModelFactory implements dagger.internal.Factory<MainModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public MainModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    // The model must exist before the injector can write into it. As a result, the constructor
    // runs without gson or application from this factory.
    MainModel instance = newInstance(repositoryManagerProvider.get());
    MainModelInjector.setGson(instance, gsonProvider.get());
    MainModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModel newInstance(com.jess.arms.c.l repositoryManager) {
    // Calling this alone leaves gson and application unset by this factory; use get, or set them
    // through MainModelInjector.
    return new MainModel(repositoryManager);
  }
}
