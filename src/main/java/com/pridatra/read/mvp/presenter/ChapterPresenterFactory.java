/*
 * Builds ChapterPresenter instances for Dagger. get asks the ChapterModel2 and ChapterView
 * providers for values and creates the presenter with newInstance. It then hands the presenter the
 * error handler, application, image loader and app manager through
 * ChapterPresenterMembersInjector. All six providers are asked for values on every get call, so
 * whether two presenters share a collaborator depends on how each provider is scoped. create only
 * wraps the constructor.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.ChapterModel2;
import com.pridatra.read.contract.ChapterView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChapterPresenterFactory implements Factory<ChapterPresenter> {
    private final Provider<ChapterModel2> modelProvider;

    private final Provider<ChapterView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the b_2 value written to the presenter's imageLoader field.
     */
    private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    private final Provider<g> appManagerProvider;

    public ChapterPresenterFactory(Provider<ChapterModel2> modelProvider,
            Provider<ChapterView> viewProvider,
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

    public static ChapterPresenterFactory create(
            Provider<ChapterModel2> modelProvider,
            Provider<ChapterView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
            Provider<g> appManagerProvider) {

        return new ChapterPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only runs the constructor, so this method sets none of the four injected fields on
     * presenters made this way.
     */
    public static ChapterPresenter newInstance(ChapterModel2 model, ChapterView view) {

        return new ChapterPresenter(model, view);
    }

    @Override
    public ChapterPresenter get() {

        ChapterPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // Injection follows construction, so the constructor cannot read these fields. If a
        // provider throws, get stops before the presenter is returned.
        ChapterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        ChapterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());

        ChapterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        ChapterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

        // Each call returns a new presenter instance.
        return instance;
    }
}
