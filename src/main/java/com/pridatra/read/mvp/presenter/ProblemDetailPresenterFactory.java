package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.ProblemDetailModel2;
import com.pridatra.read.contract.ProblemDetailView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ProblemDetailPresenter per get() call, then injects its error handler.
 */
public final class ProblemDetailPresenterFactory implements b_2<ProblemDetailPresenter> {
    private final a_2<ProblemDetailModel2> modelProvider;

    private final a_2<ProblemDetailView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    public ProblemDetailPresenterFactory(a_2<ProblemDetailModel2> modelProvider,
            a_2<ProblemDetailView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ProblemDetailPresenterFactory create(
            a_2<ProblemDetailModel2> modelProvider,
            a_2<ProblemDetailView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {

        return new ProblemDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Constructor-only creation. The error handler is null until injected.
     */
    public static ProblemDetailPresenter newInstance(ProblemDetailModel2 model, ProblemDetailView view) {

        return new ProblemDetailPresenter(model, view);
    }

    @Override
    public ProblemDetailPresenter get() {

        // Model and view come from the providers at each call.
        ProblemDetailPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // Runs before return, so callers never see the presenter without its handler.
        ProblemDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        return instance;
    }
}
