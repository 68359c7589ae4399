/*
 * Builds CategoryNovelPresenter instances for Dagger. get takes a model and a view from their
 * providers, constructs the presenter through newInstance, then sets its error handler through
 * CategoryNovelPresenterMembersInjector. All three providers are asked for values again on every
 * get call.
 */
package com.pridatra.read.mvp.presenter;

import dagger.internal.Factory;

import com.pridatra.read.contract.CategoryBookModel;
import com.pridatra.read.contract.CategoryBookView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryNovelPresenterFactory implements Factory<CategoryNovelPresenter> {
    private final Provider<CategoryBookModel> modelProvider;

    private final Provider<CategoryBookView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CategoryNovelPresenterFactory(Provider<CategoryBookModel> modelProvider,
            Provider<CategoryBookView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static equivalent of the constructor, holding the same three providers.
     */
    public static CategoryNovelPresenterFactory create(
            Provider<CategoryBookModel> modelProvider,
            Provider<CategoryBookView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {

        return new CategoryNovelPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Skips field injection, so this method sets no error handler on a presenter built here.
     */
    public static CategoryNovelPresenter newInstance(CategoryBookModel model, CategoryBookView view) {

        return new CategoryNovelPresenter(model, view);
    }

    @Override
    public CategoryNovelPresenter get() {

        CategoryNovelPresenter instance = newInstance(modelProvider.get(), viewProvider.get());

        // The error handler is set after construction, so the presenter's constructor cannot rely
        // on it.
        CategoryNovelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        return instance;
    }
}
