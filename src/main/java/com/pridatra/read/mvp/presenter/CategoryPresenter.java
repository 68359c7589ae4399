/*
 * Loads the category list and hands it to the view. It also reacts to two bus events registered in
 * the constructor. A SimpleEvent starts a fresh loadCategories. A MessageEvent only shows the
 * loading state and sends no request. Both subscriptions are passed to addDispose. The request
 * runs on the IO scheduler and reports back on the main thread.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.event.MessageEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.SimpleEvent;
import com.pridatra.read.contract.CategoryModel2;
import com.pridatra.read.contract.CategoryView;
import com.pridatra.read.mvp.model.entity.Category;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CategoryPresenter extends BasePresenter<CategoryModel2, CategoryView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    b_2 imageLoader;
    @Inject
    g appManager;

    public CategoryPresenter(CategoryModel2 model, CategoryView view) {
        super(model, view);
        registerReloadEvent();
        registerRefreshEvent();
    }


    private void registerRefreshEvent() {
        Disposable register = RxBus.getInstance().toObservable(SimpleEvent.class).subscribe(v -> {
            // Each SimpleEvent starts its own request, so events that arrive close together
            // produce overlapping requests.
            loadCategories();
        });
        addDispose(register);
    }

    private void registerReloadEvent() {
        Disposable register = RxBus.getInstance().toObservable(MessageEvent.class).subscribe(v -> {
            // Only the loading state is shown; this handler sends no request.
            mRootView.showLoading();
        });
        addDispose(register);
    }


    public void loadCategories() {
        BaseReq req = new BaseReq();
        mModel.fetchCategories(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行UI操作
                .compose(com.jess.arms.d.g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<Category>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<Category>> response) {
                        // A null or failed response leaves the view as it was, and nothing else is
                        // signalled to it.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        mRootView.showCategories(response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the base teardown has run.
        this.mErrorHandler = null;
    }
}
