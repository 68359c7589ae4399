/*
 * Model contract that fetches a page of Column entries for a ColumnReq, as an Observable PageResp
 * of a list.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.remote.req.ColumnReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public interface ColumnListModel extends IModel {
    Observable<PageResp<List<Column>>> fetchColumnList(ColumnReq request);
}
