/*
 * Creates ReaderModel objects for Dagger. get() constructs one from the com.jess.arms.c.l
 * provider's value, then ReaderModelInjector fills in its Gson and Application fields. The
 * providers are captured when the factory is made and called again on every get().
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class ReaderModelFactory implements dagger.internal.Factory<ReaderModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ReaderModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReaderModel get() {
    // ReaderModel's constructor runs before the two setters, so it cannot rely on the gson and
    // application values assigned here.
    ReaderModel instance = newInstance(repositoryManagerProvider.get());
    ReaderModelInjector.setGson(instance, gsonProvider.get());
    ReaderModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static ReaderModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ReaderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link ReaderModel#ReaderModel(com.jess.arms.c.l)}. */
  public static ReaderModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new ReaderModel(repositoryManager);
  }
}
