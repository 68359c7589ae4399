/*
 * Presenter pairing a TrackModel with a MessageView. It holds four package-visible collaborator
 * fields, among them a b_2 and a g, and its onDestroy adds nothing beyond BasePresenter's.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.MessageView;
import com.pridatra.read.contract.TrackModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WebViewPresenter extends BasePresenter<TrackModel, MessageView> {

    RxErrorHandler errorHandler;
    Application application;
    b_2 imageLoader;
    g appManager;

    public WebViewPresenter(TrackModel model, MessageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
