/*
 * Builds MinePresenter instances for Dagger. get takes a ThemeModel and a PageStateView from their
 * providers, constructs the presenter with newInstance, then sets its error handler via
 * MinePresenterMembersInjector. All three providers are asked for values on each get call.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.PageStateView;
import com.pridatra.read.contract.ThemeModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final Provider<ThemeModel> modelProvider;

    private final Provider<PageStateView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MinePresenterFactory(Provider<ThemeModel> modelProvider,
            Provider<PageStateView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MinePresenterFactory create(
            Provider<ThemeModel> modelProvider,
            Provider<PageStateView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {

        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Constructor only, so this path leaves the error handler unset.
     */
    public static MinePresenter newInstance(ThemeModel model, PageStateView view) {

        return new MinePresenter(model, view);
    }

    @Override
    public MinePresenter get() {

        MinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());

        // Runs after construction, so the constructor cannot depend on the error handler.
        MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        // Each call yields a new presenter.
        return instance;
    }
}
