/*
 * Builds ReaderPresenter objects for Dagger. Each get() call takes a ReadContentModel and a
 * ChapterDownloadView from the stored providers to run the constructor. It then takes an
 * RxErrorHandler and passes it to ReaderPresenterInjections, which fills mErrorHandler.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.ChapterDownloadView;
import com.pridatra.read.contract.ReadContentModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReaderPresenterFactory implements Factory<ReaderPresenter> {
  private final Provider<ReadContentModel> modelProvider;

  private final Provider<ChapterDownloadView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ReaderPresenterFactory(
      Provider<ReadContentModel> modelProvider,
      Provider<ChapterDownloadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ReaderPresenter get() {
    ReaderPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Runs after construction, so ReaderPresenter's constructor sees mErrorHandler still unset.
    ReaderPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ReaderPresenterFactory create(
      Provider<ReadContentModel> modelProvider,
      Provider<ChapterDownloadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ReaderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter without setting mErrorHandler; callers using this directly must set it
   * through ReaderPresenterInjections.
   */
  public static ReaderPresenter newInstance(ReadContentModel model, ChapterDownloadView rootView) {
    return new ReaderPresenter(model, rootView);
  }
}
