/*
 * Presenter that pairs a catalog model with a catalog view and adds no behavior beyond the base
 * class. It declares an error handler, an application field and two more fields, none of which its
 * own code reads.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.CatalogModel;
import com.pridatra.read.contract.CatalogView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FindBookPresenter extends BasePresenter<CatalogModel, CatalogView> {
    RxErrorHandler errorHandler;
    Application application;
    g appManager;
    b_2 dataCache;

    public FindBookPresenter(CatalogModel model, CatalogView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }
}
