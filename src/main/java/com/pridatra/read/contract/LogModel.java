/*
 * Model contract that reports a BaseReq and returns an untyped BaseResp as an Observable.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public interface LogModel extends IModel {
    Observable<BaseResp> report(BaseReq request);
}
