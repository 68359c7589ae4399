/*
 * Presenter over the download model and view that holds injected collaborators but defines no
 * requests or view calls of its own; its behavior comes from the base class lifecycle.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.DownloadModel;
import com.pridatra.read.contract.DownloadView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ClearCachePresenter extends BasePresenter<DownloadModel, DownloadView> {

    /**
     * The injector sets these fields after construction, and nothing in this class reads them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    b_2 imageLoader;
    @Inject
    g appManager;

    public ClearCachePresenter(DownloadModel model, DownloadView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
