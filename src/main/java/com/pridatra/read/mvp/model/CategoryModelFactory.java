package com.pridatra.read.mvp.model;

/**
 * Builds a CategoryModel from the repository manager alone; no fields are set after construction.
 */
public final class CategoryModelFactory implements dagger.internal.Factory<CategoryModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  /**
   * The provider is only stored here; it is first called in get().
   */
  public CategoryModelFactory(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CategoryModel get() {
    // A new CategoryModel is returned on every call, with the provider read each time.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Same as the constructor. No model is built until get() is called.
   */
  public static CategoryModelFactory create(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new CategoryModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link CategoryModel#CategoryModel(com.jess.arms.c.l)}. */
  public static CategoryModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new CategoryModel(repositoryManager);
  }
}
