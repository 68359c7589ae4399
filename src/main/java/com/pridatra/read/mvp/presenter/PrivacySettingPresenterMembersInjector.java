/*
 * Writes four collaborators into a PrivacySettingPresenter's package-visible fields, one static
 * method each, with no checks. PrivacySettingPresenterFactory.get calls all four after
 * construction.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacySettingPresenterMembersInjector {
    
    /**
     * Each method writes a different field, so their call order does not change the outcome.
     */
    public static void injectAppManager(PrivacySettingPresenter presenter,
                                        g appManager) {
        presenter.appManager = appManager;
    }

    public static void injectApplication(PrivacySettingPresenter presenter,
                                         Application application) {
        presenter.application = application;
    }

    public static void injectErrorHandler(PrivacySettingPresenter presenter,
                                          RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    /**
     * The b_2 argument is stored in the dataCache field; this injector writes no field named
     * imageLoader.
     */
    public static void injectImageLoader(PrivacySettingPresenter presenter,
                                         b_2 imageLoader) {
        presenter.dataCache = imageLoader;
    }


}
