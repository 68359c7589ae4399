/*
 * Builds PrivacySettingPresenter instances for Dagger. get draws a CacheModel and a ProgressView
 * from their providers and constructs the presenter with newInstance. It then sets the error
 * handler, application, b_2 value and app manager through PrivacySettingPresenterMembersInjector,
 * in that order. All six providers are asked for values on each get call, so whether presenters
 * share collaborators follows provider scoping. create is a static wrapper around the constructor.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.CacheModel;
import com.pridatra.read.contract.ProgressView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacySettingPresenterFactory implements Factory<PrivacySettingPresenter> {
    private final Provider<CacheModel> modelProvider;

    private final Provider<ProgressView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Its b_2 value ends up in the presenter's dataCache field, because that is the field
     * injectImageLoader writes.
     */
    private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    private final Provider<g> appManagerProvider;

    public PrivacySettingPresenterFactory(Provider<CacheModel> modelProvider,
            Provider<ProgressView> viewProvider,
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

    public static PrivacySettingPresenterFactory create(
            Provider<CacheModel> modelProvider,
            Provider<ProgressView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
            Provider<g> appManagerProvider) {

        return new PrivacySettingPresenterFactory(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor; this path sets none of the four injected fields.
     */
    public static PrivacySettingPresenter newInstance(CacheModel model, ProgressView view) {

        return new PrivacySettingPresenter(model, view);
    }

    @Override
    public PrivacySettingPresenter get() {

        PrivacySettingPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // All four assignments follow construction, so the constructor cannot rely on them. If a
        // provider throws, get ends without returning the presenter.
        PrivacySettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        PrivacySettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());

        PrivacySettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        PrivacySettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

        // Each call returns a new presenter.
        return instance;
    }
}
