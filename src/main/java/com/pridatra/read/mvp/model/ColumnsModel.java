/*
 * Lists columns page by page by passing a ColumnReq to ReadApiService.getColumns and returning its
 * Observable of PageResp over a list of Column.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ColumnListModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.remote.req.ColumnReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public class ColumnsModel extends BaseModel implements ColumnListModel {
    Gson gson;
    Application application;

    public ColumnsModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This method and ColumnModel.fetchColumns take the same request type but reach different
     * endpoints with different result shapes, so check which one a screen needs before switching.
     */
    @Override
    public Observable<PageResp<List<Column>>> fetchColumnList(ColumnReq data) {
        return a.a(ReadApiService.class).getColumns(data);
    }
}
