/*
 * Covers one feedback problem: fetchProblemDetail reads it through
 * ReadApiService.getFeedbackDetail, and submitProblem sends the same ProblemReq type to
 * markProblemUseful. The two calls share no state, and each returns the service's Observable
 * unchanged.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ProblemDetailModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.remote.req.ProblemReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public class ProblemDetailModel extends BaseModel implements ProblemDetailModel2 {
    Gson gson;
    Application application;

    public ProblemDetailModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResp<Problem>> fetchProblemDetail(ProblemReq data) {
        return a.a(ReadApiService.class).getFeedbackDetail(data);
    }

    /**
     * submitProblem is backed by markProblemUseful, and its raw BaseResp carries no typed payload,
     * so success can only be judged from the shared response fields.
     */
    @Override
    public Observable<BaseResp> submitProblem(ProblemReq data) {
        return a.a(ReadApiService.class).markProblemUseful(data);
    }
}
