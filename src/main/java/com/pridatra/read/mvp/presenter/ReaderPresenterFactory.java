package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.ChapterDownloadView;
import com.pridatra.read.contract.ReadContentModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a ReaderPresenter from the model and view providers, then injects the error handler.
 */
public final class ReaderPresenterFactory implements b_2<ReaderPresenter> {
  private final a_2<ReadContentModel> modelProvider;

  private final a_2<ChapterDownloadView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public ReaderPresenterFactory(
      a_2<ReadContentModel> modelProvider,
      a_2<ChapterDownloadView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ReaderPresenter get() {
    // The constructor sees only the model and view; the error handler is assigned after it
    // returns.
    ReaderPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    ReaderPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers. Each one is called once for every get().
   */
  public static ReaderPresenterFactory create(
      a_2<ReadContentModel> modelProvider,
      a_2<ChapterDownloadView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new ReaderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips injection; the returned presenter has mErrorHandler unset.
   */
  public static ReaderPresenter newInstance(ReadContentModel model, ChapterDownloadView rootView) {
    return new ReaderPresenter(model, rootView);
  }
}
