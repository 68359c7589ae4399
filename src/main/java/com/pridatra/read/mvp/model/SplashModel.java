/*
 * Fetches configuration through two independent calls: fetchConfig reads the global Config from
 * getGlobalConfig, and fetchAdStrategies reads a list of AdStrategy from getAdConfig. Both take a
 * BaseReq, return the service's Observable unchanged and share no state, so neither depends on the
 * other having run.
 */
package com.pridatra.read.mvp.model;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ConfigModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.Config;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public class SplashModel extends BaseModel implements ConfigModel {

    public SplashModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResp<Config>> fetchConfig(BaseReq data) {
        return a.a(ReadApiService.class).getGlobalConfig(data);
    }

    /**
     * The service method is getAdConfig, but the payload is typed as a list of AdStrategy, so each
     * entry is read as an AdStrategy.
     */
    @Override
    public Observable<BaseResp<List<AdStrategy>>> fetchAdStrategies(BaseReq data) {
        return a.a(ReadApiService.class).getAdConfig(data);
    }
}
