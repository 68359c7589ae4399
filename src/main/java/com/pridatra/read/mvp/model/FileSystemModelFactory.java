package com.pridatra.read.mvp.model;

import android.app.Application;

/**
 * Builds a FileSystemModel from the repository manager, then fills its gson and application
 * fields. Each get() call returns a new instance and reads every provider again.
 */
public final class FileSystemModelFactory implements b.b.b_2<FileSystemModel> {
  private final d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider;

  private final d.a.a_2<com.google.gson.e_2> gsonProvider;

  private final d.a.a_2<Application> applicationProvider;

  public FileSystemModelFactory(
      d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider,
      d.a.a_2<com.google.gson.e_2> gsonProvider,
      d.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSystemModel get() {
    // The constructor needs only the repository manager; gson and application are set after
    // construction, so the constructor must not read them.
    FileSystemModel instance = newInstance(repositoryManagerProvider.get());
    // Both fields are set before the instance is returned to the caller.
    FileSystemModelInjector.setGson(instance, gsonProvider.get());
    FileSystemModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FileSystemModelFactory create(
      d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider,
      d.a.a_2<com.google.gson.e_2> gsonProvider,
      d.a.a_2<Application> applicationProvider) {
    return new FileSystemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link FileSystemModel#FileSystemModel(com.jess.arms.c.l)}. */
  public static FileSystemModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new FileSystemModel(repositoryManager);
  }
}
