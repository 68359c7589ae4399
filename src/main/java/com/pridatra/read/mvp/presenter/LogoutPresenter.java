/*
 * Sends the logout report to the server and, on a successful reply, tells the loading view to hide
 * its indicator. The request is an empty BaseReq, so this presenter adds no user data of its own.
 * An unsuccessful reply returns early and leaves the view as it is, while stream errors go to the
 * error handler passed to the subscriber.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.LoadingView;
import com.pridatra.read.contract.LogModel;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：<退出登录>
 */
public class LogoutPresenter extends BasePresenter<LogModel, LoadingView> {
    RxErrorHandler errorHandler;
    Application application;
    g appManager;
    b_2 dataCache;

    public LogoutPresenter(LogModel model, LoadingView rootView) {
        super(model, rootView);
    }

    public void logout(){
        BaseReq request = new BaseReq();
        mModel.report(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.d.g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp response) {
                        // A null or unsuccessful reply returns here, so hideLoading is never
                        // called for it.
                        if(response == null || !response.isSuccess()){
                            return ;
                        }
                        mRootView.hideLoading();
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler reference after the base class has cleaned up.
        this.errorHandler = null;
    }
}
