/*
 * Builds FileSystemPresenter objects for Dagger from only two providers. Each get() call takes a
 * ShelfModel and a ShelfView and passes them to the constructor. No field step follows, so get()
 * and newInstance produce presenters set up the same way.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.ShelfModel;
import com.pridatra.read.contract.ShelfView;

import javax.inject.Provider;

public final class FileSystemPresenterFactory implements Factory<FileSystemPresenter> {
  private final Provider<ShelfModel> modelProvider;

  private final Provider<ShelfView> viewProvider;

  public FileSystemPresenterFactory(Provider<ShelfModel> modelProvider,
      Provider<ShelfView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FileSystemPresenter get() {
    // The model provider is called before the view provider on every call.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static FileSystemPresenterFactory create(Provider<ShelfModel> modelProvider,
      Provider<ShelfView> viewProvider) {
    return new FileSystemPresenterFactory(modelProvider, viewProvider);
  }

  public static FileSystemPresenter newInstance(ShelfModel model, ShelfView rootView) {
    return new FileSystemPresenter(model, rootView);
  }
}
