/*
 * Model contract for search with three Observable calls. The first runs a BaseReq search that
 * returns a Search result, and the second fetches AutoFill suggestions for a SearchReq. The third
 * fetches a paged Book list for a SearchReq.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Search;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.req.SearchReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public interface SearchModel2 extends IModel {
    Observable<BaseResp<Search>> searchBooks(BaseReq req);

    Observable<BaseResp<List<AutoFill>>> fetchAutoFill(SearchReq req);

    Observable<PageResp<List<Book>>> searchBookPage(SearchReq req);
}
