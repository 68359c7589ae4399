/*
 * Builds SplashModel objects for Dagger by handing the current com.jess.arms.c.l value to
 * SplashModel's constructor. Unlike the three-provider factories, it does no field assignment
 * after construction.
 */
package com.pridatra.read.mvp.model;

public final class SplashModelFactory implements dagger.internal.Factory<SplashModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  public SplashModelFactory(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashModel get() {
    // Each call creates a new SplashModel and queries the provider again.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SplashModelFactory create(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new SplashModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link SplashModel#SplashModel(com.jess.arms.c.l)}. */
  public static SplashModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
