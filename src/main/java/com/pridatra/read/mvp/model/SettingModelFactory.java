/*
 * Produces SettingModel objects for Dagger. get() constructs one from the com.jess.arms.c.l
 * provider's value, then sets its Gson and Application fields through SettingModelInjector. The
 * providers are held from construction and read anew on each get().
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class SettingModelFactory implements dagger.internal.Factory<SettingModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SettingModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Construction comes first, so SettingModel's constructor runs before the gson and application
    // values on the next two lines are assigned.
    SettingModel instance = newInstance(repositoryManagerProvider.get());
    SettingModelInjector.setGson(instance, gsonProvider.get());
    SettingModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static SettingModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link SettingModel#SettingModel(com.jess.arms.c.l)}. */
  public static SettingModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
