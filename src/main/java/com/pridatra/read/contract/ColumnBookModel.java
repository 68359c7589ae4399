/*
 * Model contract that fetches one page of books for a ColumnBookReq, returned as an Observable
 * PageResp of a Book list.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.ColumnBookReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public interface ColumnBookModel extends IModel {
    Observable<PageResp<List<Book>>> fetchColumnBooks(ColumnBookReq req);
}
