/*
 * Requests store columns by forwarding a ColumnReq to ReadApiService.getStoreColumns and returning
 * the service's Observable directly.
 */
package com.pridatra.read.mvp.model;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ColumnModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.StoreColumn;
import com.pridatra.read.mvp.model.remote.req.ColumnReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

public class ColumnModel extends BaseModel implements ColumnModel2 {

    public ColumnModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * ColumnsModel takes the same ColumnReq, but here the PageResp wraps one StoreColumn rather
     * than a list, and the endpoint is getStoreColumns instead of getColumns.
     */
    @Override
    public Observable<PageResp<StoreColumn>> fetchColumns(ColumnReq data) {
        return a.a(ReadApiService.class).getStoreColumns(data);
    }
}
