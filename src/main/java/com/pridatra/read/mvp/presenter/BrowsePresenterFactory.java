/*
 * Builds BrowsePresenter instances for Dagger. get takes values from the model and view providers
 * and constructs the presenter through newInstance. It then sets the error handler, application,
 * image loader and app manager through BrowsePresenterMembersInjector, in that order. Every get
 * call asks all six providers for values again, so whether presenters share collaborators depends
 * only on how those providers are scoped. create and the public constructor build the factory in
 * the same way.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.BrowserView;
import com.pridatra.read.contract.SearchHistoryModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowsePresenterFactory implements Factory<BrowsePresenter> {
    private final Provider<SearchHistoryModel> modelProvider;

    private final Provider<BrowserView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the b_2 value that ends up in the presenter's imageLoader field.
     */
    private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    private final Provider<g> appManagerProvider;

    public BrowsePresenterFactory(Provider<SearchHistoryModel> modelProvider,
            Provider<BrowserView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
            Provider<g> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static BrowsePresenterFactory create(
            Provider<SearchHistoryModel> modelProvider,
            Provider<BrowserView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
            Provider<g> appManagerProvider) {

        return new BrowsePresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor, so this method sets none of the four injected fields on a
     * presenter made here.
     */
    public static BrowsePresenter newInstance(SearchHistoryModel model, BrowserView view) {

        return new BrowsePresenter(model, view);
    }

    @Override
    public BrowsePresenter get() {

        BrowsePresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // Injection happens after the constructor returns, so the constructor cannot use these
        // fields. If a provider throws, get stops before returning the presenter.
        BrowsePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        BrowsePresenterMembersInjector.injectApplication(instance, applicationProvider.get());

        BrowsePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        BrowsePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

        return instance;
    }
}
