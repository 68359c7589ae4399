/*
 * Builds FileSystemModel objects for Dagger. get() first constructs one from the com.jess.arms.c.l
 * provider's value, then sets its Gson and Application fields through FileSystemModelInjector. The
 * three providers are held from construction and queried anew on every get(), and the factory
 * keeps no model between calls.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

public final class FileSystemModelFactory implements dagger.internal.Factory<FileSystemModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public FileSystemModelFactory(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSystemModel get() {
    // Because construction precedes the two setters, FileSystemModel's constructor cannot see the
    // gson and application values assigned below.
    FileSystemModel instance = newInstance(repositoryManagerProvider.get());
    FileSystemModelInjector.setGson(instance, gsonProvider.get());
    FileSystemModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static FileSystemModelFactory create(
      javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new FileSystemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link FileSystemModel#FileSystemModel(com.jess.arms.c.l)}. */
  public static FileSystemModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new FileSystemModel(repositoryManager);
  }
}
