/*
 * Model contract that fetches a page of books for a RankReq, as an Observable PageResp of a Book
 * list.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.RankReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public interface RankBookModel extends IModel {
    Observable<PageResp<List<Book>>> fetchRankBooks(RankReq req);
}
