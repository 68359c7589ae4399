/*
 * Creates a new MineModel on every get. It passes the repositoryManagerProvider value to the
 * constructor, then assigns the gsonProvider and applicationProvider values directly to the
 * model's fields. No instance is cached here.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MineModel from the repository manager, then fills its gson and application fields.
 */
public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // The fields are written only after the constructor returns. If a later provider throws, this
    // model is never returned.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * create only stores the providers; each one is read at get time.
   */
  public static MineModelFactory create(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
