package com.pridatra.read.mvp.model;

/**
 * Builds a BookStoreModel from the repository manager alone; no fields are set after construction.
 */
public final class BookStoreModelFactory implements dagger.internal.Factory<BookStoreModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  /**
   * The provider is only stored here; it is not called until get().
   */
  public BookStoreModelFactory(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookStoreModel get() {
    // A new BookStoreModel is returned on every call, with the provider read each time.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Same as the constructor. Nothing is read from the provider until get().
   */
  public static BookStoreModelFactory create(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new BookStoreModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link BookStoreModel#BookStoreModel(com.jess.arms.c.l)}. */
  public static BookStoreModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new BookStoreModel(repositoryManager);
  }
}
