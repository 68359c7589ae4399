/*
 * Model contract with two calls that each take a BaseReq. One loads the Config and the other the
 * AdStrategy list, each returned as an Observable BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.Config;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public interface ConfigModel extends IModel {
    Observable<BaseResp<Config>> fetchConfig(BaseReq request);

    Observable<BaseResp<List<AdStrategy>>> fetchAdStrategies(BaseReq request);
}
