/*
 * Produces ChapterModel objects. get reads repositoryManagerProvider to build one through
 * newInstance, then reads gsonProvider and applicationProvider and hands those values to
 * ChapterModelInjector, which writes them into the model's fields. No instance is kept, so every
 * get returns a distinct model.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a ChapterModel from the repository manager, then fills its gson and application fields.
 */
public final class ChapterModelFactory implements dagger.internal.Factory<ChapterModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ChapterModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChapterModel get() {
    // Construction comes first because the injector writes into an existing instance, so the
    // constructor runs without this factory's gson or application.
    ChapterModel instance = newInstance(repositoryManagerProvider.get());
    ChapterModelInjector.setGson(instance, gsonProvider.get());
    ChapterModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChapterModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ChapterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChapterModel newInstance(com.jess.arms.c.l repositoryManager) {
    // Only the constructor argument is applied here; callers outside get must set the two fields
    // themselves.
    return new ChapterModel(repositoryManager);
  }
}
