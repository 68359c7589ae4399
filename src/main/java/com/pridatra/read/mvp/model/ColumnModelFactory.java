package com.pridatra.read.mvp.model;

/**
 * Builds a ColumnModel from the repository manager alone; no fields are set after construction.
 */
public final class ColumnModelFactory implements b.b.b_2<ColumnModel> {
  private final d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider;

  public ColumnModelFactory(d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ColumnModel get() {
    // A new ColumnModel is returned on every call, with the provider read each time.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ColumnModelFactory create(d.a.a_2<com.jess.arms.c.l> repositoryManagerProvider) {
    return new ColumnModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link ColumnModel#ColumnModel(com.jess.arms.c.l)}. */
  public static ColumnModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new ColumnModel(repositoryManager);
  }
}
