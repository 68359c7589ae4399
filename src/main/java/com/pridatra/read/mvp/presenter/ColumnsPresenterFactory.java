/*
 * Builds ColumnsPresenter objects for Dagger. Each get() call takes a ColumnListModel and a
 * ColumnDetailView from the stored providers for the constructor. It then takes an RxErrorHandler
 * and hands it to ColumnsPresenterInjections, which writes it into the errorHandler field.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.ColumnDetailView;
import com.pridatra.read.contract.ColumnListModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnsPresenterFactory implements Factory<ColumnsPresenter> {
  private final Provider<ColumnListModel> modelProvider;

  private final Provider<ColumnDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ColumnsPresenterFactory(
      Provider<ColumnListModel> modelProvider,
      Provider<ColumnDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ColumnsPresenter get() {
    ColumnsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor returns, so ColumnsPresenter's constructor sees errorHandler
    // still unset.
    ColumnsPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ColumnsPresenterFactory create(
      Provider<ColumnListModel> modelProvider,
      Provider<ColumnDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ColumnsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips the errorHandler write; callers using this directly must set it through
   * ColumnsPresenterInjections.
   */
  public static ColumnsPresenter newInstance(ColumnListModel model, ColumnDetailView rootView) {
    return new ColumnsPresenter(model, rootView);
  }
}
