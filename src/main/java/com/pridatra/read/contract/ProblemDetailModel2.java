/*
 * Model contract that fetches a Problem for a ProblemReq and submits a ProblemReq. Both return
 * Observables of BaseResp, and the submit result is untyped.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.remote.req.ProblemReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public interface ProblemDetailModel2 extends IModel {
    Observable<BaseResp<Problem>> fetchProblemDetail(ProblemReq request);

    Observable<BaseResp> submitProblem(ProblemReq request);
}
