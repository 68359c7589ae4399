/*
 * Fetches the full list of rankings with an empty base request and passes the result straight to
 * the view. There is no paging and no cached state; each loadRank call sends a new request. The
 * fetch subscribes on the io scheduler and delivers on the main thread. Failures go to the error
 * handler field, and a null or unsuccessful response produces no view call.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.RankingModel;
import com.pridatra.read.contract.RankingView;
import com.pridatra.read.mvp.model.entity.Rank;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RankPresenter extends BasePresenter<RankingModel, RankingView> {
    RxErrorHandler mErrorHandler;

    public RankPresenter(RankingModel model, RankingView view) {
        super(model, view);
    }


    public void loadRank() {
        BaseReq baseReq = new BaseReq();

        // The subscribeOn closest to the source wins, so the request runs on the io scheduler and
        // the view is updated on the main thread.
        mModel.fetchRanks(baseReq)
                .subscribeOn(Schedulers.io())

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<Rank>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<Rank>> listBaseResp) {
                        // An unsuccessful response leaves the view showing whatever it showed
                        // before; no empty state is signalled here.
                        if (listBaseResp == null || !listBaseResp.isSuccess()) {
                            return;
                        }
                        List<Rank> data = listBaseResp.getData();
                        // The data goes to the view as-is, without copying or checking for null or
                        // an empty list.
                        mRootView.showRanks(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
