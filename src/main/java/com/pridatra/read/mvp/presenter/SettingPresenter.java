/*
 * Presenter pairing a CommentModel with a CommentView. It declares a package-visible
 * RxErrorHandler field, and its onDestroy does nothing beyond calling BasePresenter's.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.CommentModel;
import com.pridatra.read.contract.CommentView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SettingPresenter extends BasePresenter< CommentModel, CommentView> {
    RxErrorHandler errorHandler;

    public SettingPresenter(CommentModel model, CommentView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
