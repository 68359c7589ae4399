package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.PageStateView;
import com.pridatra.read.contract.ThemeModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter per get() call, with the error handler set after construction.
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {
    private final a_2<ThemeModel> modelProvider;

    private final a_2<PageStateView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    public MinePresenterFactory(a_2<ThemeModel> modelProvider,
            a_2<PageStateView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MinePresenterFactory create(
            a_2<ThemeModel> modelProvider,
            a_2<PageStateView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {

        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The error handler is null until injected; do not use this result directly for requests.
     */
    public static MinePresenter newInstance(ThemeModel model, PageStateView view) {

        return new MinePresenter(model, view);
    }

    @Override
    public MinePresenter get() {

        MinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());

        // Must run before the instance is returned, or requests would have no error handler.
        MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        return instance;
    }
}
