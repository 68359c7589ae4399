/*
 * Fetches the store list by forwarding a BaseReq to ReadApiService.getStores, and gets back a
 * BaseResp wrapping a list of Store entries.
 */
package com.pridatra.read.mvp.model;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.StoreModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Store;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public class BookStoreModel extends BaseModel implements StoreModel {

    public BookStoreModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * No request field is checked or filled in here, so the caller must build data fully before
     * calling.
     */
    @Override
    public Observable<BaseResp<List<Store>>> fetchStores(BaseReq data) {
        return a.a(ReadApiService.class).getStores(data);
    }
}
