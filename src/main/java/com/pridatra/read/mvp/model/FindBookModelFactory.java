/*
 * Creates FindBookModel objects for Dagger. get() constructs one from the current
 * com.jess.arms.c.l value, then FindBookModelInjector fills in its Gson and Application fields.
 * The providers come in at construction and are called again on each get().
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class FindBookModelFactory implements dagger.internal.Factory<FindBookModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public FindBookModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindBookModel get() {
    // The constructor runs before the setters, so FindBookModel's constructor cannot use the gson
    // and application values passed in on the next two lines.
    FindBookModel instance = newInstance(repositoryManagerProvider.get());
    FindBookModelInjector.setGson(instance, gsonProvider.get());
    FindBookModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static FindBookModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new FindBookModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link FindBookModel#FindBookModel(com.jess.arms.c.l)}. */
  public static FindBookModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new FindBookModel(repositoryManager);
  }
}
