/*
 * Creates a new BookDetailModel on every get. newInstance builds it from the
 * repositoryManagerProvider value, then BookDetailModelInjector writes the gson and application
 * values into its fields. The providers are read in that order on each call, and nothing is
 * cached.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a BookDetailModel from the repository manager, then fills its gson and application fields.
 */
public final class BookDetailModelFactory implements dagger.internal.Factory<BookDetailModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public BookDetailModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookDetailModel get() {
    // The constructor runs before this factory sets gson or application. If a later provider
    // throws, the half-built instance is dropped.
    BookDetailModel instance = newInstance(repositoryManagerProvider.get());
    BookDetailModelInjector.setGson(instance, gsonProvider.get());
    BookDetailModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BookDetailModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new BookDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calling this directly gives a model whose gson and application fields this factory has not
   * set; only get fills them.
   */
  public static BookDetailModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new BookDetailModel(repositoryManager);
  }
}
