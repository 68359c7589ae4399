package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;
import com.pridatra.read.contract.BookMarkModel;
import com.pridatra.read.contract.BookView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes an AboutPresenter. The model and view come through the constructor, and four fields are
 * injected afterwards.
 */
public final class AboutPresenterFactory implements b_2<AboutPresenter> {
  private final a_2<BookMarkModel> modelProvider;

  private final a_2<BookView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a_2<g> appManagerProvider;

  public AboutPresenterFactory(
      a_2<BookMarkModel> modelProvider,
      a_2<BookView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<g> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Field-injected dependencies are unset until this construction returns.
    AboutPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These setters are independent; each writes its own field.
    AboutPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutPresenterInjections.setApplication(instance, applicationProvider.get());
    AboutPresenterInjections.setImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterInjections.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static AboutPresenterFactory create(
      a_2<BookMarkModel> modelProvider,
      a_2<BookView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a_2<g> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses field injection; the caller must supply the four fields.
   */
  public static AboutPresenter newInstance(BookMarkModel model, BookView rootView) {
    return new AboutPresenter(model, rootView);
  }
}
