/*
 * Builds ProblemPresenter instances for Dagger. get obtains a ProblemModel2 and a ProblemView from
 * their providers and constructs the presenter through newInstance. It then passes the error
 * handler, application, b_2 value and app manager to the matching ProblemPresenterInjections
 * setters, in that order. Every get call asks all six providers for values, so whether presenters
 * share collaborators depends on provider scoping. create only wraps the constructor.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.c.g;
import com.pridatra.read.contract.ProblemModel2;
import com.pridatra.read.contract.ProblemView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProblemPresenterFactory implements Factory<ProblemPresenter> {
    private final Provider<ProblemModel2> modelProvider;

    private final Provider<ProblemView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the b_2 value handed to ProblemPresenterInjections.setImageLoader.
     */
    private final Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    private final Provider<g> appManagerProvider;

    public ProblemPresenterFactory(Provider<ProblemModel2> modelProvider,
            Provider<ProblemView> viewProvider,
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

    public static ProblemPresenterFactory create(
            Provider<ProblemModel2> modelProvider,
            Provider<ProblemView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.b.e.b_2> imageLoaderProvider,
            Provider<g> appManagerProvider) {

        return new ProblemPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor; none of the four setters runs on this path.
     */
    public static ProblemPresenter newInstance(ProblemModel2 model, ProblemView view) {

        return new ProblemPresenter(model, view);
    }

    @Override
    public ProblemPresenter get() {

        ProblemPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // The setters run after the constructor returns, so the constructor cannot rely on these
        // values. If any provider throws, get returns no presenter.
        ProblemPresenterInjections.setRxErrorHandler(instance, errorHandlerProvider.get());

        ProblemPresenterInjections.setApplication(instance, applicationProvider.get());

        ProblemPresenterInjections.setImageLoader(instance, imageLoaderProvider.get());

        ProblemPresenterInjections.setAppManager(instance, appManagerProvider.get());

        // A new presenter is returned on each call.
        return instance;
    }
}
