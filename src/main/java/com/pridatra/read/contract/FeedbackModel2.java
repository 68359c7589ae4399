/*
 * Model contract that uploads one multipart image part and gets a String back in BaseResp. It also
 * submits a FeedbackReq, which returns an untyped BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.remote.req.FeedbackReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface FeedbackModel2 extends IModel {
    Observable<BaseResp<String>> uploadImage(MultipartBody.Part file);

    Observable<BaseResp> submitFeedback(FeedbackReq feedback);
}
