/*
 * Model contract with one call that loads the Store list for a BaseReq, as an Observable BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Store;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public interface StoreModel extends IModel {
    Observable<BaseResp<List<Store>>> fetchStores(BaseReq baseReq);
}
