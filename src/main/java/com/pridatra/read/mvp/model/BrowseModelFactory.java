/*
 * Builds BrowseModel instances for injection. get constructs one through newInstance from
 * repositoryManagerProvider, then BrowseModelInjector sets its gson and application fields from
 * the other two providers. Each get makes a new model and reads all three providers again; create
 * is the static route to the constructor.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a BrowseModel from the repository manager, then fills its gson and application fields.
 */
public final class BrowseModelFactory implements dagger.internal.Factory<BrowseModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public BrowseModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrowseModel get() {
    // The fields are assigned after construction, so the BrowseModel constructor cannot rely on
    // gson or application being set by this factory.
    BrowseModel instance = newInstance(repositoryManagerProvider.get());
    BrowseModelInjector.setGson(instance, gsonProvider.get());
    BrowseModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BrowseModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new BrowseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BrowseModel newInstance(com.jess.arms.c.l repositoryManager) {
    // Only the constructor argument is applied here; gson and application are left for get to
    // fill.
    return new BrowseModel(repositoryManager);
  }
}
