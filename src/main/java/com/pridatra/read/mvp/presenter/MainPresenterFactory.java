/*
 * Builds MainPresenter instances for Dagger. get takes a BrowserModel and a FontView from their
 * providers, constructs the presenter via newInstance, then sets its error handler through
 * MainPresenterMembersInjector. Every get call asks all three providers for values again.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.BrowserModel;
import com.pridatra.read.contract.FontView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<BrowserModel> modelProvider;

    private final Provider<FontView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MainPresenterFactory(Provider<BrowserModel> modelProvider,
            Provider<FontView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MainPresenterFactory create(
            Provider<BrowserModel> modelProvider,
            Provider<FontView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {

        return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Constructor only; this path does not set the error handler.
     */
    public static MainPresenter newInstance(BrowserModel model, FontView view) {

        return new MainPresenter(model, view);
    }

    @Override
    public MainPresenter get() {

        MainPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // The error handler is set after construction, so the presenter's constructor cannot use
        // it.
        MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        // A new presenter is returned on every call.
        return instance;
    }
}
