/*
 * Builds ClearCacheModel objects for Dagger. get() first constructs one from the current
 * com.jess.arms.c.l value, then passes it to ClearCacheModelInjector to fill in its Gson and
 * Application fields. The three providers are stored when the factory is made and are queried
 * again on every get(), and the factory keeps no model of its own.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class ClearCacheModelFactory implements dagger.internal.Factory<ClearCacheModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ClearCacheModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClearCacheModel get() {
    // The constructor runs before both setters, so ClearCacheModel's constructor cannot see these
    // gson and application values; anything that needs them must run after this line.
    ClearCacheModel instance = newInstance(repositoryManagerProvider.get());
    ClearCacheModelInjector.setGson(instance, gsonProvider.get());
    ClearCacheModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, without calling any of them.
   */
  public static ClearCacheModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ClearCacheModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link ClearCacheModel#ClearCacheModel(com.jess.arms.c.l)}. */
  public static ClearCacheModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new ClearCacheModel(repositoryManager);
  }
}
