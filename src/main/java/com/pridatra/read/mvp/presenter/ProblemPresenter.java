/*
 * Loads a paged list of problems from the model and shows the view the whole list built up so far.
 * Each call asks for the current page, adds the items of a successful response to the running
 * list, and moves the page counter on only when the response says more pages follow. A null or
 * unsuccessful response is dropped without a view call and leaves the page counter unchanged.
 * Request errors go to the error handler field.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.ProblemModel2;
import com.pridatra.read.contract.ProblemView;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.remote.req.PageReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ProblemPresenter extends BasePresenter<ProblemModel2, ProblemView> {

    /**
     * One-based number of the page asked for next; it changes only inside onNext, after a
     * successful response.
     */
    private int pageIndex = 1;
    /**
     * Holds every page loaded so far. The view always gets this whole list, not just the latest
     * page, and nothing in this class clears it.
     */
    private List<Problem> problems = new ArrayList<>();

    RxErrorHandler mErrorHandler;
    Application mApplication;
    b_2 mImageLoader;
    g mAppManager;


    public ProblemPresenter(ProblemModel2 model, ProblemView view) {
        super(model, view);
    }


    public void loadProblems() {
        // Asks for page pageIndex with 10 items per page; pageIndex moves on while more pages remain.
        PageReq baseReq = new PageReq(pageIndex, 10);
        // The subscribeOn nearest the source decides the subscription thread, so the fetch runs on
        // the io scheduler; results come back on the main thread for the view.
        mModel.fetchProblems(baseReq)
                .subscribeOn(Schedulers.io())

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.d.g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<PageResp<List<Problem>>>(mErrorHandler) {
                    @Override
                    public void onNext(PageResp<List<Problem>> problemPageResp) {
                        // On failure the view gets no update, and pageIndex stays where it was, so
                        // the next call asks for the same page again.
                        if (problemPageResp == null || !problemPageResp.isSuccess()) {
                            return;
                        }
                        boolean has_more = problemPageResp.has_more();
                        // 数据拉取完毕
                        problems.addAll(problemPageResp.getData());
                        // Example: page 1 with has_more true adds its items and moves pageIndex to
                        // 2; a response with has_more false adds its items and leaves pageIndex
                        // unchanged.
                        if (has_more) pageIndex++;
                        mRootView.showProblems(problems, has_more);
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
