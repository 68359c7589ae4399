/*
 * Builds AboutPresenter objects for Dagger from six stored providers. Each get() call takes a
 * BookMarkModel and a BookView to run the constructor. It then takes four more values and hands
 * them to AboutPresenterInjections, which writes each into a field of the new presenter. create
 * wraps the constructor, and newInstance runs only the presenter constructor, with no field step.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.BookMarkModel;
import com.pridatra.read.contract.BookView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<BookMarkModel> modelProvider;

  private final Provider<BookView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final Provider<g> appManagerProvider;

  public AboutPresenterFactory(
      Provider<BookMarkModel> modelProvider,
      Provider<BookView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
      Provider<g> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // The model is fetched before the view, and both before the four field values, so the
    // providers are called in this fixed order on every get().
    AboutPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These writes happen only after the constructor returns, so AboutPresenter's constructor sees
    // mErrorHandler, mApplication, imageLoader and appManager still unset and must not rely on
    // them.
    AboutPresenterInjections.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutPresenterInjections.setApplication(instance, applicationProvider.get());
    AboutPresenterInjections.setImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterInjections.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutPresenterFactory create(
      Provider<BookMarkModel> modelProvider,
      Provider<BookView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
      Provider<g> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four field writes; a presenter made here keeps those fields unset unless the caller
   * fills them through AboutPresenterInjections.
   */
  public static AboutPresenter newInstance(BookMarkModel model, BookView rootView) {
    return new AboutPresenter(model, rootView);
  }
}
