package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.ShelfModel;
import com.pridatra.read.contract.ShelfView;

import d.a.a_2;

/**
 * Makes a FileSystemPresenter. It has no field injection, so the constructor arguments are its
 * only injected dependencies.
 */
public final class FileSystemPresenterFactory implements b_2<FileSystemPresenter> {
  private final a_2<ShelfModel> modelProvider;

  private final a_2<ShelfView> viewProvider;

  public FileSystemPresenterFactory(a_2<ShelfModel> modelProvider,
      a_2<ShelfView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FileSystemPresenter get() {
    // Because no fields are injected, this equals newInstance on freshly provided model and view.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creator; the providers are called only in get().
   */
  public static FileSystemPresenterFactory create(a_2<ShelfModel> modelProvider,
      a_2<ShelfView> viewProvider) {
    return new FileSystemPresenterFactory(modelProvider, viewProvider);
  }

  public static FileSystemPresenter newInstance(ShelfModel model, ShelfView rootView) {
    return new FileSystemPresenter(model, rootView);
  }
}
