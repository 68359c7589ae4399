/*
 * Supplies ProblemModel instances to Dagger. Each get() call builds a new model from the value of
 * the l provider, then passes that model, the Gson and the Application to ProblemModelInjector.
 * The three providers are fixed at construction, and create is a static shortcut for the
 * constructor.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ProblemModel from the repository manager, then fills its gson and application fields.
 */
public final class ProblemModelFactory implements Factory<ProblemModel> {
  /**
   * Source of the only constructor argument of each built model; get() asks it once per call.
   */
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProblemModelFactory(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProblemModel get() {
    // The constructor runs before the two injector calls below, so its body cannot use the Gson or
    // Application from this factory.
    ProblemModel instance = new ProblemModel(repositoryManagerProvider.get());
    ProblemModelInjector.setGson(instance, gsonProvider.get());
    ProblemModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProblemModelFactory create(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProblemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
