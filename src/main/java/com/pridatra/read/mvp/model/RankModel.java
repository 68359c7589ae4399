/*
 * Retrieves the available rankings by sending a BaseReq to ReadApiService.getRanks, and returns an
 * Observable of BaseResp holding a list of Rank.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.RankingModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Rank;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public class RankModel extends BaseModel implements RankingModel {
    Gson gson;
    Application application;

    public RankModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The whole list comes in one BaseResp with no paging, unlike RankItemModel, whose books
     * arrive in pages.
     */
    @Override
    public Observable<BaseResp<List<Rank>>> fetchRanks(BaseReq data) {
        return a.a(ReadApiService.class).getRanks(data);
    }
}
