/*
 * Backs search with three ReadApiService calls: searchBooks takes a BaseReq and calls search for a
 * Search result, fetchAutoFill gets AutoFill suggestions from getSearchSuggestions, and
 * searchBookPage pages through Book results with searchBooks. The last two take a SearchReq and
 * return the service's Observable unchanged.
 */
package com.pridatra.read.mvp.model;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.SearchModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Search;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.req.SearchReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 搜索
 */
public class SearchModel extends BaseModel implements SearchModel2 {

    public SearchModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This searchBooks calls the service's search, while the service's own searchBooks sits behind
     * searchBookPage, so the names cross between the two layers.
     */
    @Override
    public Observable<BaseResp<Search>> searchBooks(BaseReq data) {
        return a.a(ReadApiService.class).search(data);
    }

    @Override
    public Observable<BaseResp<List<AutoFill>>> fetchAutoFill(SearchReq data) {
        return a.a(ReadApiService.class).getSearchSuggestions(data);
    }

    /**
     * The results come in a PageResp, so the page to load must be set in the SearchReq for each
     * call.
     */
    @Override
    public Observable<PageResp<List<Book>>> searchBookPage(SearchReq data) {
        return a.a(ReadApiService.class).searchBooks(data);
    }
}
