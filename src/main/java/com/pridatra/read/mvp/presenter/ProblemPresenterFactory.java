package com.pridatra.read.mvp.presenter;

import android.app.Application;

import b.b.b_2;

import com.jess.arms.c.g;
import com.pridatra.read.contract.ProblemModel2;
import com.pridatra.read.contract.ProblemView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ProblemPresenter per get(). Its fields are set through ProblemPresenterInjections
 * rather than a MembersInjector.
 */
public final class ProblemPresenterFactory implements b_2<ProblemPresenter> {
    private final a_2<ProblemModel2> modelProvider;

    private final a_2<ProblemView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    /**
     * Fully qualified because the imported factory interface has the same simple name.
     */
    private final a_2<com.jess.arms.b.e.b_2> imageLoaderProvider;

    private final a_2<g> appManagerProvider;

    public ProblemPresenterFactory(a_2<ProblemModel2> modelProvider,
            a_2<ProblemView> viewProvider,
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

    public static ProblemPresenterFactory create(
            a_2<ProblemModel2> modelProvider,
            a_2<ProblemView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<com.jess.arms.b.e.b_2> imageLoaderProvider,
            a_2<g> appManagerProvider) {

        return new ProblemPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor-only creation. The injected fields stay null.
     */
    public static ProblemPresenter newInstance(ProblemModel2 model, ProblemView view) {

        return new ProblemPresenter(model, view);
    }

    @Override
    public ProblemPresenter get() {

        // Model and view are resolved at each call, before field injection.
        ProblemPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // Four independent setters. All must run before the instance is returned.
        ProblemPresenterInjections.setRxErrorHandler(instance, errorHandlerProvider.get());

        ProblemPresenterInjections.setApplication(instance, applicationProvider.get());

        ProblemPresenterInjections.setImageLoader(instance, imageLoaderProvider.get());

        ProblemPresenterInjections.setAppManager(instance, appManagerProvider.get());

        return instance;
    }
}
