/*
 * Builds ProblemDetailPresenter instances for Dagger. get takes a ProblemDetailModel2 and a
 * ProblemDetailView from their providers, constructs the presenter via newInstance, then sets its
 * error handler through ProblemDetailPresenterMembersInjector. Each get call asks all three
 * providers for values again and returns a new presenter.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.ProblemDetailModel2;
import com.pridatra.read.contract.ProblemDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProblemDetailPresenterFactory implements Factory<ProblemDetailPresenter> {
    private final Provider<ProblemDetailModel2> modelProvider;

    private final Provider<ProblemDetailView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ProblemDetailPresenterFactory(Provider<ProblemDetailModel2> modelProvider,
            Provider<ProblemDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ProblemDetailPresenterFactory create(
            Provider<ProblemDetailModel2> modelProvider,
            Provider<ProblemDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {

        return new ProblemDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Constructor only; this path does not assign the error handler.
     */
    public static ProblemDetailPresenter newInstance(ProblemDetailModel2 model, ProblemDetailView view) {

        return new ProblemDetailPresenter(model, view);
    }

    @Override
    public ProblemDetailPresenter get() {

        ProblemDetailPresenter instance = newInstance(modelProvider.get(),
                viewProvider.get());

        // The error handler is injected after construction, so the constructor cannot use it. If a
        // provider throws, get ends early.
        ProblemDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        return instance;
    }
}
