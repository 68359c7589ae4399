package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.ColumnDetailView;
import com.pridatra.read.contract.ColumnListModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a ColumnsPresenter on every get(). The error handler is the only field injected after
 * construction.
 */
public final class ColumnsPresenterFactory implements b_2<ColumnsPresenter> {
  private final a_2<ColumnListModel> modelProvider;

  private final a_2<ColumnDetailView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public ColumnsPresenterFactory(
      a_2<ColumnListModel> modelProvider,
      a_2<ColumnDetailView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ColumnsPresenter get() {
    // The constructor runs first, so the error handler is still unset inside the constructor.
    ColumnsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    ColumnsPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static creator; providers are not resolved until get() runs.
   */
  public static ColumnsPresenterFactory create(
      a_2<ColumnListModel> modelProvider,
      a_2<ColumnDetailView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new ColumnsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructor-only build. Callers using it directly must set errorHandler themselves.
   */
  public static ColumnsPresenter newInstance(ColumnListModel model, ColumnDetailView rootView) {
    return new ColumnsPresenter(model, rootView);
  }
}
