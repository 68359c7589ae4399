package com.pridatra.read.mvp.model;

/**
 * Builds a SplashModel from the repository manager alone; no fields are set after construction.
 */
public final class SplashModelFactory implements b.b.b_2<SplashModel> {
  private final d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider;

  public SplashModelFactory(d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashModel get() {
    // A new SplashModel is returned on every call, with the provider read each time.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SplashModelFactory create(d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    return new SplashModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link SplashModel#SplashModel(com.jess.arms.c.l)}. */
  public static SplashModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
