/*
 * Model contract with one call that fetches a page of category books as an Observable PageResp.
 * Its CategoryReq parameter carries Retrofit's Body annotation.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.CategoryReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface CategoryBookModel extends IModel {
    Observable<PageResp<List<Book>>> fetchCategoryBooks(@Body CategoryReq request);
}
