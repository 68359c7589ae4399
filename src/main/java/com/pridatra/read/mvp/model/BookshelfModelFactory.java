/*
 * Supplies a BookshelfModel whose only dependency is the constructor argument read from
 * repositoryManagerProvider. There are no fields to set afterwards, and each get builds a fresh
 * instance.
 */
package com.pridatra.read.mvp.model;

/**
 * Builds a BookshelfModel from the repository manager alone.
 */
public final class BookshelfModelFactory implements dagger.internal.Factory<BookshelfModel> {
  private final javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider;

  public BookshelfModelFactory(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookshelfModel get() {
    // The provider is read on every call, so each model gets whatever value the provider returns
    // at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BookshelfModelFactory create(javax.inject.Provider<com.jess.arms.c.l> repositoryManagerProvider) {
    return new BookshelfModelFactory(repositoryManagerProvider);
  }

  public static BookshelfModel newInstance(com.jess.arms.c.l repositoryManager) {
    return new BookshelfModel(repositoryManager);
  }
}
