/*
 * Loads the books of one column page by page by passing a ColumnBookReq straight to
 * ReadApiService.getColumnBooks and returning its Observable of PageResp over a list of Book.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ColumnBookModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.ColumnBookReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public class BooksModel extends BaseModel implements ColumnBookModel {
    Gson gson;
    Application application;

    public BooksModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No paging position is kept in this class, so any paging information must travel in data and
     * each call stands apart from earlier ones.
     */
    @Override
    public Observable<PageResp<List<Book>>> fetchColumnBooks(ColumnBookReq data) {
        return a.a(ReadApiService.class).getColumnBooks(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
