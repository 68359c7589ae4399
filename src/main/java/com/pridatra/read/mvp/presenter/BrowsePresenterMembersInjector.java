/*
 * Assigns four collaborators to a BrowsePresenter's package-visible fields, one static method per
 * field, with no null checks or ordering rules. BrowsePresenterFactory.get calls all four right
 * after construction.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowsePresenterMembersInjector  {
    
    
    
    /**
     * Calling it a second time overwrites the earlier value.
     */
    public static void injectAppManager(BrowsePresenter presenter,
                                        g appManager) {
        presenter.appManager = appManager;
    }

    public static void injectApplication(BrowsePresenter presenter,
                                         Application application) {
        presenter.mApplication = application;
    }

    public static void injectErrorHandler(BrowsePresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    /**
     * The b_2 argument is stored in the imageLoader field.
     */
    public static void injectImageLoader(BrowsePresenter presenter,
                                         b_2 imageLoader) {
        presenter.imageLoader = imageLoader;
    }


}
