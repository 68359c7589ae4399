/*
 * Produces FeedbackModel objects for Dagger. get() constructs one from the current
 * com.jess.arms.c.l value, then FeedbackModelInjector assigns its Gson and Application fields. The
 * providers are captured when the factory is built and called again on every get().
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class FeedbackModelFactory implements dagger.internal.Factory<FeedbackModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public FeedbackModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackModel get() {
    // The setters run only after the constructor returns, so FeedbackModel's constructor cannot
    // rely on the gson and application values supplied here.
    FeedbackModel instance = newInstance(repositoryManagerProvider.get());
    FeedbackModelInjector.setGson(instance, gsonProvider.get());
    FeedbackModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static FeedbackModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new FeedbackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link FeedbackModel#FeedbackModel(com.jess.arms.c.l)}. */
  public static FeedbackModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new FeedbackModel(repositoryManager);
  }
}
