package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;
import com.pridatra.read.contract.CategoryModel2;
import com.pridatra.read.contract.CategoryView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CategoryPresenter per get(). Its four dependencies are set by field injection
 * after construction.
 */
public final class CategoryPresenterFactory implements b_2<CategoryPresenter> {

    private final a_2<CategoryModel2> modelProvider;
    private final a_2<CategoryView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    /**
     * Fully qualified because the imported factory interface shares the simple name.
     */
    private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a_2<g> appManagerProvider;

    public CategoryPresenterFactory(a_2<CategoryModel2> modelProvider,
            a_2<CategoryView> viewProvider,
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

    public static CategoryPresenterFactory create(
            a_2<CategoryModel2> modelProvider,
            a_2<CategoryView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
            a_2<g> appManagerProvider) {

        return new CategoryPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor-only creation. The injected fields remain null.
     */
    public static CategoryPresenter newInstance(CategoryModel2 model, CategoryView view) {

        return new CategoryPresenter(model, view);
    }

    @Override
    public CategoryPresenter get() {

        // Providers are queried at each get(), so each instance may receive new dependencies.
        CategoryPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // These are independent field writes. All four must happen before the instance is handed
        // out.
        CategoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        CategoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());

        CategoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        CategoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

        return instance;
    }
}
