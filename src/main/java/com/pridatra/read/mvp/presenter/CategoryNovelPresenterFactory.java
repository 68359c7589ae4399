package com.pridatra.read.mvp.presenter;

import b.b.b_2;

import com.pridatra.read.contract.CategoryBookModel;
import com.pridatra.read.contract.CategoryBookView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a CategoryNovelPresenter per get() call. The model, view and error handler are pulled
 * freshly each time.
 */
public final class CategoryNovelPresenterFactory implements b_2<CategoryNovelPresenter> {
    private final a_2<CategoryBookModel> modelProvider;

    private final a_2<CategoryBookView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    public CategoryNovelPresenterFactory(a_2<CategoryBookModel> modelProvider,
            a_2<CategoryBookView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static CategoryNovelPresenterFactory create(
            a_2<CategoryBookModel> modelProvider,
            a_2<CategoryBookView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider) {

        return new CategoryNovelPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Constructor-only creation, without field injection. The error handler stays null.
     */
    public static CategoryNovelPresenter newInstance(CategoryBookModel model, CategoryBookView view) {

        return new CategoryNovelPresenter(model, view);
    }

    @Override
    public CategoryNovelPresenter get() {

        CategoryNovelPresenter instance = newInstance(modelProvider.get(), viewProvider.get());

        // Field injection follows construction; the handler is present before any caller sees the
        // instance.
        CategoryNovelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        return instance;
    }
}
