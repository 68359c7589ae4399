/*
 * Builds ColumnPresenter objects for Dagger. Each get() call fetches a ColumnModel2 and a
 * ColumnView to run the constructor. It then fetches an RxErrorHandler and passes it to
 * ColumnPresenterInjections, which stores it in the errorHandler field.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.ColumnModel2;
import com.pridatra.read.contract.ColumnView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnPresenterFactory implements Factory<ColumnPresenter> {
  private final Provider<ColumnModel2> modelProvider;

  private final Provider<ColumnView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ColumnPresenterFactory(
      Provider<ColumnModel2> modelProvider,
      Provider<ColumnView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ColumnPresenter get() {
    ColumnPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Done after construction, so ColumnPresenter's constructor still sees errorHandler unset.
    ColumnPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ColumnPresenterFactory create(
      Provider<ColumnModel2> modelProvider,
      Provider<ColumnView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ColumnPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs without setting errorHandler; set it through ColumnPresenterInjections if the
   * presenter needs it.
   */
  public static ColumnPresenter newInstance(ColumnModel2 model, ColumnView rootView) {
    return new ColumnPresenter(model, rootView);
  }
}
