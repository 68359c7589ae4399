/*
 * Builds SearchModel objects for Dagger by passing the current com.jess.arms.c.l value to
 * SearchModel's constructor. Unlike the three-provider factories, it does no field assignment
 * after construction.
 */
package com.pridatra.read.mvp.model;

public final class SearchModelFactory implements dagger.internal.Factory<SearchModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  public SearchModelFactory(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // Each call makes a new SearchModel and queries the provider again.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SearchModelFactory create(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new SearchModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link SearchModel#SearchModel(com.jess.arms.c.l)}. */
  public static SearchModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
