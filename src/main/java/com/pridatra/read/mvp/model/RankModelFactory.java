/*
 * Builds RankModel objects for Dagger. get() constructs one from the current com.jess.arms.c.l
 * value, then assigns its Gson and Application fields through RankModelInjector. The providers are
 * stored at construction and queried anew on each get().
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class RankModelFactory implements dagger.internal.Factory<RankModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public RankModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankModel get() {
    // The setters follow construction, so RankModel's constructor cannot see the gson and
    // application values set below.
    RankModel instance = newInstance(repositoryManagerProvider.get());
    RankModelInjector.setGson(instance, gsonProvider.get());
    RankModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static RankModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new RankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link RankModel#RankModel(com.jess.arms.c.l)}. */
  public static RankModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new RankModel(repositoryManager);
  }
}
