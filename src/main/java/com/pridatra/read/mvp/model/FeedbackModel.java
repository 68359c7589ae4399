/*
 * Handles feedback in two separate calls: uploadImage sends one multipart part to
 * ReadApiService.uploadImage and yields a BaseResp carrying a String, and submitFeedback posts a
 * FeedbackReq. This class does not link the two, so any use of the uploaded String in the feedback
 * is up to the caller.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.FeedbackModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.remote.req.FeedbackReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class FeedbackModel extends BaseModel implements FeedbackModel2 {
    Gson gson;
    Application application;

    public FeedbackModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResp<String>> uploadImage(MultipartBody.Part multipartBody) {
        return a.a(ReadApiService.class).uploadImage(multipartBody);
    }

    /**
     * The raw BaseResp type leaves the payload untyped, so callers can only read the fields shared
     * by every response.
     */
    @Override
    public Observable<BaseResp> submitFeedback(FeedbackReq data) {
        return a.a(ReadApiService.class).submitFeedback(data);
    }
}
