package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a ColumnsModel from the repository manager, then fills its gson and application fields.
 * Each get() call returns a new instance and reads every provider again.
 */
public final class ColumnsModelFactory implements b.b.b_2<ColumnsModel> {
  private final d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider;

  private final d.a.a_2<com.google.gson.e_2> gsonProvider;

  private final d.a.a_2<Application> applicationProvider;

  public ColumnsModelFactory(
      d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider,
      d.a.a_2<com.google.gson.e_2> gsonProvider,
      d.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColumnsModel get() {
    // The constructor takes only the repository manager; gson and application are still unset
    // while it runs.
    ColumnsModel instance = newInstance(repositoryManagerProvider.get());
    // Both fields are set before the instance is returned to the caller.
    ColumnsModelInjector.setGson(instance, gsonProvider.get());
    ColumnsModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ColumnsModelFactory create(
      d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider,
      d.a.a_2<com.google.gson.e_2> gsonProvider,
      d.a.a_2<Application> applicationProvider) {
    return new ColumnsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link ColumnsModel#ColumnsModel(com.jess.arms.c.l)}. */
  public static ColumnsModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new ColumnsModel(repositoryManager);
  }
}
