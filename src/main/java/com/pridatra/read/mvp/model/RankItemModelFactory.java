/*
 * Produces RankItemModel objects for Dagger. get() constructs one from the com.jess.arms.c.l
 * provider's value, then RankItemModelInjector sets its Gson and Application fields. The three
 * providers are kept from construction and read again on every get().
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class RankItemModelFactory implements dagger.internal.Factory<RankItemModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public RankItemModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankItemModel get() {
    // Construction comes first, so RankItemModel's constructor runs before these gson and
    // application values are assigned to it.
    RankItemModel instance = newInstance(repositoryManagerProvider.get());
    RankItemModelInjector.setGson(instance, gsonProvider.get());
    RankItemModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static RankItemModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new RankItemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link RankItemModel#RankItemModel(com.jess.arms.c.l)}. */
  public static RankItemModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new RankItemModel(repositoryManager);
  }
}
