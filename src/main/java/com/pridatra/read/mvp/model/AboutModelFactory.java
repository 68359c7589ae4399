/*
 * Creates a new AboutModel on each get. It reads repositoryManagerProvider for the constructor
 * argument, then reads gsonProvider and applicationProvider and writes them straight into the
 * model's fields. Nothing is cached here, so getting one instance per component needs a caching
 * wrapper such as DoubleCheck around this factory.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a AboutModel from the repository manager, then fills its gson and application fields.
 */
public final class AboutModelFactory implements Factory<AboutModel> {
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutModelFactory(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutModel get() {
    // The two fields are filled after the constructor returns, so code run inside the constructor
    // does not see values from this factory.
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static AboutModelFactory create(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
