/*
 * Loads the list of stores with a plain base request and passes it to the view on the main thread.
 * A null or failed response leaves the view unchanged. Transport errors go to the injected error
 * handler.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.StoreModel;
import com.pridatra.read.contract.StoreView;
import com.pridatra.read.mvp.model.entity.Store;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BookStorePresenter extends BasePresenter<StoreModel, StoreView> {

    @Inject
    RxErrorHandler mErrorHandler;

    public BookStorePresenter(StoreModel model, StoreView view) {
        super(model, view);
    }

    public void loadStores() {
        BaseReq req = new BaseReq();
        // Work runs on the IO scheduler, and observeOn moves delivery to the main thread, which
        // the view call in onNext needs.
        mModel.fetchStores(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行UI操作
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<Store>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<Store>> response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        // The list goes to the view as returned; there is no null or empty check
                        // here.
                        mRootView.showStores(response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown.
        this.mErrorHandler = null;
    }
}
