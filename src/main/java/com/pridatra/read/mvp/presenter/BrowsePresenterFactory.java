package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;
import com.pridatra.read.contract.BrowserView;
import com.pridatra.read.contract.SearchHistoryModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh BrowsePresenter per get(). It needs four field injections after construction.
 */
public final class BrowsePresenterFactory implements b_2<BrowsePresenter> {
    private final a_2<SearchHistoryModel> modelProvider;

    private final a_2<BrowserView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    /**
     * Fully qualified because the simple name clashes with the imported factory interface type.
     */
    private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

    private final a_2<g> appManagerProvider;

    public BrowsePresenterFactory(a_2<SearchHistoryModel> modelProvider,
            a_2<BrowserView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
            a_2<g> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static BrowsePresenterFactory create(
            a_2<SearchHistoryModel> modelProvider,
            a_2<BrowserView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
            a_2<g> appManagerProvider) {

        return new BrowsePresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose injected fields are all still null.
     */
    public static BrowsePresenter newInstance(SearchHistoryModel model, BrowserView view) {

        return new BrowsePresenter(model, view);
    }

    @Override
    public BrowsePresenter get() {

        // Constructor arguments come first. Field injection follows, since the fields are not
        // constructor parameters.
        BrowsePresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // The four injections are independent field writes, so their order does not matter. All
        // must finish before the instance is returned.
        BrowsePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        BrowsePresenterMembersInjector.injectApplication(instance, applicationProvider.get());

        BrowsePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        BrowsePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

        return instance;
    }
}
