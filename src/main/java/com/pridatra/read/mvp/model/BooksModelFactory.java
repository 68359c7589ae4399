/*
 * Wires a BooksModel in two steps: newInstance constructs it with the repositoryManagerProvider
 * value, then BooksModelInjector's static setters assign gson and application. The factory holds
 * providers, not values, so the dependencies are fetched when get runs rather than when the
 * factory is built.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a BooksModel from the repository manager, then fills its gson and application fields.
 * Each get() call returns a new instance and reads every provider again.
 */
public final class BooksModelFactory implements dagger.internal.Factory<BooksModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public BooksModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BooksModel get() {
    // The fields are set only after the constructor returns. If the gson or application provider
    // throws, the instance already built here is lost.
    BooksModel instance = newInstance(repositoryManagerProvider.get());
    BooksModelInjector.setGson(instance, gsonProvider.get());
    BooksModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BooksModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new BooksModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link BooksModel#BooksModel(com.jess.arms.c.l)}. */
  public static BooksModel newInstance(com.jess.arms.c.l repositoryManager) {
    // No fields are set here, so a direct caller must set gson and application itself, for example
    // through BooksModelInjector.
    return new BooksModel(repositoryManager);
  }
}
