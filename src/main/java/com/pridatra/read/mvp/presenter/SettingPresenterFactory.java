/*
 * Builds SettingPresenter objects for Dagger. Each get() call takes a CommentModel and a
 * CommentView to run the constructor. It then takes an RxErrorHandler and hands it to
 * SettingPresenterInjections, which writes it into the errorHandler field.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.CommentModel;
import com.pridatra.read.contract.CommentView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<CommentModel> modelProvider;

  private final Provider<CommentView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SettingPresenterFactory(
      Provider<CommentModel> modelProvider,
      Provider<CommentView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Happens after construction, so SettingPresenter's constructor still sees errorHandler unset.
    SettingPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SettingPresenterFactory create(
      Provider<CommentModel> modelProvider,
      Provider<CommentView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructs without setting errorHandler; callers using this directly must set it through
   * SettingPresenterInjections.
   */
  public static SettingPresenter newInstance(CommentModel model, CommentView rootView) {
    return new SettingPresenter(model, rootView);
  }
}
