/*
 * Builds ColumnModel objects for Dagger by passing the current com.jess.arms.c.l value to
 * ColumnModel's constructor. Unlike the factories that also take Gson and Application, no field
 * assignment follows construction.
 */
package com.pridatra.read.mvp.model;

public final class ColumnModelFactory implements dagger.internal.Factory<ColumnModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  public ColumnModelFactory(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ColumnModel get() {
    // Each call makes a new ColumnModel and queries the provider again.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ColumnModelFactory create(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new ColumnModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link ColumnModel#ColumnModel(com.jess.arms.c.l)}. */
  public static ColumnModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new ColumnModel(repositoryManager);
  }
}
