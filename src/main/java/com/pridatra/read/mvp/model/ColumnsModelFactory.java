/*
 * Creates ColumnsModel objects for Dagger in two steps. It constructs the model from the
 * com.jess.arms.c.l provider's value, then sets its Gson and Application fields through
 * ColumnsModelInjector. Providers are kept from construction and read fresh on each get().
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class ColumnsModelFactory implements dagger.internal.Factory<ColumnsModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ColumnsModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColumnsModel get() {
    // Construction comes first, so ColumnsModel's constructor runs while its gson and application
    // fields do not yet hold the values set on the next two lines.
    ColumnsModel instance = newInstance(repositoryManagerProvider.get());
    ColumnsModelInjector.setGson(instance, gsonProvider.get());
    ColumnsModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static ColumnsModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ColumnsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link ColumnsModel#ColumnsModel(com.jess.arms.c.l)}. */
  public static ColumnsModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new ColumnsModel(repositoryManager);
  }
}
