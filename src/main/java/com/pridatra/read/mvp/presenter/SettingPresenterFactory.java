package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.CommentModel;
import com.pridatra.read.contract.CommentView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a SettingPresenter, then injects the error handler.
 */
public final class SettingPresenterFactory implements b_2<SettingPresenter> {
  private final a_2<CommentModel> modelProvider;

  private final a_2<CommentView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public SettingPresenterFactory(
      a_2<CommentModel> modelProvider,
      a_2<CommentView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The constructor sees only the model and view, not errorHandler.
    SettingPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    SettingPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static creator; the providers are resolved in get().
   */
  public static SettingPresenterFactory create(
      a_2<CommentModel> modelProvider,
      a_2<CommentView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose errorHandler field is unset.
   */
  public static SettingPresenter newInstance(CommentModel model, CommentView rootView) {
    return new SettingPresenter(model, rootView);
  }
}
