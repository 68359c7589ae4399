/*
 * Supplies book details by handing a BookReq to ReadApiService.getBookDetail and returning the
 * resulting Observable of BaseResp wrapping a BookDetail, with no state kept between calls.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.BookDetailModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.BookDetail;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public class BookDetailModel extends BaseModel implements BookDetailModel2 {
    Gson gson;
    Application application;

    public BookDetailModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the service's stream as it is, with no caching, retry or mapping, so error handling
     * and threading are left to the caller.
     */
    @Override
    public Observable<BaseResp<BookDetail>> fetchBookDetail(BookReq data) {
        return a.a(ReadApiService.class).getBookDetail(data);
    }
}
