/*
 * Assigns four collaborators to a CategoryPresenter's package-visible fields, one static method
 * per field, without null checks. CategoryPresenterFactory.get calls each of them once after
 * construction.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryPresenterMembersInjector  {



    /**
     * Each call overwrites the appManager field. Each setter writes its own field, so their
     * relative order does not change the result.
     */
    public static void injectAppManager(CategoryPresenter presenter,
                                        g appManager) {
        presenter.appManager = appManager;
    }

    public static void injectApplication(CategoryPresenter presenter,
                                         Application application) {
        presenter.mApplication = application;
    }

    public static void injectErrorHandler(CategoryPresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    /**
     * The b_2 argument is stored in imageLoader.
     */
    public static void injectImageLoader(CategoryPresenter presenter,
                                         b_2 imageLoader) {
        presenter.imageLoader = imageLoader;
    }


}
