/*
 * Puts a CategoryNovelModel together from three providers. repositoryManagerProvider goes into the
 * constructor through newInstance, while gsonProvider and applicationProvider feed
 * CategoryNovelModelInjector, which writes the model's fields directly. Holding providers rather
 * than values defers every lookup until get runs.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a CategoryNovelModel from the repository manager, then fills its gson and application fields.
 * Each get() call returns a new instance and reads every provider again.
 */
public final class CategoryNovelModelFactory implements dagger.internal.Factory<CategoryNovelModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public CategoryNovelModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CategoryNovelModel get() {
    // The constructor runs before this factory sets either field. If gsonProvider or
    // applicationProvider throws, the instance built here is never returned.
    CategoryNovelModel instance = newInstance(repositoryManagerProvider.get());
    CategoryNovelModelInjector.setGson(instance, gsonProvider.get());
    CategoryNovelModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor; none of the providers is read until get is called.
   */
  public static CategoryNovelModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new CategoryNovelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link CategoryNovelModel#CategoryNovelModel(com.jess.arms.c.l)}. */
  public static CategoryNovelModel newInstance(com.jess.arms.c.l repositoryManager) {
    // gson and application stay as the constructor leaves them here; only get fills them.
    return new CategoryNovelModel(repositoryManager);
  }
}
