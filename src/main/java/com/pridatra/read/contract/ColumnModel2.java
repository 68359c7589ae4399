/*
 * Model contract that fetches a StoreColumn for a ColumnReq; unlike ColumnListModel, the page
 * holds one object rather than a list.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.StoreColumn;
import com.pridatra.read.mvp.model.remote.req.ColumnReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

public interface ColumnModel2 extends IModel {
    Observable<PageResp<StoreColumn>> fetchColumns(ColumnReq request);
}
