/*
 * Fetches the detail of one feedback problem and submits a score for it, with both requests keyed
 * by problemId. setProblemId should be called before loadProblem or updateProblem, since both
 * build their request from the field, which otherwise holds 0. A successful fetch passes the
 * Problem to showProblemDetail, and a successful submit calls onSubmitSuccess. Unsuccessful
 * replies return without notifying the view.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.ProblemDetailModel2;
import com.pridatra.read.contract.ProblemDetailView;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.remote.req.ProblemReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：<问题详细>
 */
public class ProblemDetailPresenter extends BasePresenter<ProblemDetailModel2, ProblemDetailView> {
    RxErrorHandler errorHandler;

    /**
     * Shared by both requests and read at call time, so changing it affects only later calls.
     */
    private int problemId;

    public ProblemDetailPresenter(ProblemDetailModel2 model, ProblemDetailView rootView) {
        super(model, rootView);
    }

    public void loadProblem() {
        ProblemReq request = new ProblemReq(problemId);
        mModel.fetchProblemDetail(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<Problem>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<Problem> response) {
                        // A null or failed reply returns here, and the view is not told.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        mRootView.showProblemDetail(response.getData());
                    }

                    // This override only delegates to the error-handling subscriber, so the view
                    // gets no error callback of its own.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the score together with the current problemId. Only the success flag of the reply is
     * used.
     */
    public void updateProblem(int score) {
        ProblemReq request = new ProblemReq(problemId, score);
        mModel.submitProblem(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        mRootView.onSubmitSuccess();
                    }

                    // As with loading, errors go only to the error handler and produce no view
                    // callback.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler reference after the base class has cleaned up.
        this.errorHandler = null;
    }
}
