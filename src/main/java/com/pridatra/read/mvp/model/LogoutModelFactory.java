/*
 * Supplies LogoutModel instances. get constructs one from repositoryManagerProvider, then writes
 * the values from gsonProvider and applicationProvider straight into its fields. Nothing is
 * cached, so each get returns a separate model.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LogoutModel from the repository manager, then fills its gson and application fields.
 */
public final class LogoutModelFactory implements Factory<LogoutModel> {
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LogoutModelFactory(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogoutModel get() {
    // Assignment follows construction, so the constructor cannot depend on gson or application
    // being set by this factory.
    LogoutModel instance = new LogoutModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * create only stores the three providers; none is read until get runs.
   */
  public static LogoutModelFactory create(Provider<l> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LogoutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
