/*
 * Builds CategoryPresenter instances for Dagger. get obtains a CategoryModel2 and a CategoryView
 * from their providers and constructs the presenter through newInstance. It then sets the error
 * handler, application, image loader and app manager via CategoryPresenterMembersInjector, in that
 * order. Each get call asks all six providers for values again, so whether presenters share
 * collaborators depends on provider scoping. The constructor and create build identical factories.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.CategoryModel2;
import com.pridatra.read.contract.CategoryView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {

    private final Provider<CategoryModel2> modelProvider;
    private final Provider<CategoryView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * get writes its b_2 value into the presenter's imageLoader field.
     */
    private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final Provider<g> appManagerProvider;

    public CategoryPresenterFactory(Provider<CategoryModel2> modelProvider,
            Provider<CategoryView> viewProvider,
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

    public static CategoryPresenterFactory create(
            Provider<CategoryModel2> modelProvider,
            Provider<CategoryView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
            Provider<g> appManagerProvider) {

        return new CategoryPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor; this path sets none of the four injected fields.
     */
    public static CategoryPresenter newInstance(CategoryModel2 model, CategoryView view) {

        return new CategoryPresenter(model, view);
    }

    @Override
    public CategoryPresenter get() {

        CategoryPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // The four setters run after the constructor, so the constructor cannot depend on them. If
        // any provider throws, get returns nothing and the partly built presenter is dropped.
        CategoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        CategoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());

        CategoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        CategoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

        return instance;
    }
}
