package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a RankModel from the repository manager, then fills its gson and application fields. Each
 * get() call returns a new instance and reads every provider again.
 */
public final class RankModelFactory implements b.b.b_2<RankModel> {
  private final d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider;

  private final d.a.a_2<com.google.gson.e_2> gsonProvider;

  private final d.a.a_2<Application> applicationProvider;

  public RankModelFactory(
      d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider,
      d.a.a_2<com.google.gson.e_2> gsonProvider,
      d.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankModel get() {
    // The constructor takes only the repository manager; gson and application are unset while it
    // runs.
    RankModel instance = newInstance(repositoryManagerProvider.get());
    // Both fields are set before the instance is returned to the caller.
    RankModelInjector.setGson(instance, gsonProvider.get());
    RankModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RankModelFactory create(
      d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider,
      d.a.a_2<com.google.gson.e_2> gsonProvider,
      d.a.a_2<Application> applicationProvider) {
    return new RankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link RankModel#RankModel(com.jess.arms.c.l)}. */
  public static RankModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new RankModel(repositoryManager);
  }
}
