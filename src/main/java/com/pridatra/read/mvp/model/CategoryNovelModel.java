/*
 * Loads the books of a category as pages by sending a CategoryReq to
 * ReadApiService.getCategoryBooks, and returns its Observable of PageResp over a list of Book.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.CategoryBookModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.CategoryReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public class CategoryNovelModel extends BaseModel implements CategoryBookModel {
    Gson gson;
    Application application;

    public CategoryNovelModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each call is independent, because this class tracks no current page, so the page to load
     * must be set in data before each request.
     */
    @Override
    public Observable<PageResp<List<Book>>> fetchCategoryBooks(CategoryReq data) {
        return a.a(ReadApiService.class).getCategoryBooks(data);
    }
}
