/*
 * Model contract with one call that loads the Rank list for a BaseReq, wrapped in an Observable
 * BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Rank;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public interface RankingModel extends IModel {
    Observable<BaseResp<List<Rank>>> fetchRanks(BaseReq request);
}
