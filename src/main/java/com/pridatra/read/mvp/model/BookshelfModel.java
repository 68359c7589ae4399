/*
 * Serves two shelf calls against ReadApiService: updateBooks sends an UpdateReq through
 * updateShelf, and fetchShelf reads books from getRecommendShelf. Both return a BaseResp over a
 * list of Book and share no state in this class, so they can be called in either order.
 */
package com.pridatra.read.mvp.model;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.BookShelfModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.req.UpdateReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public class BookshelfModel extends BaseModel implements BookShelfModel {

    public BookshelfModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResp<List<Book>>> updateBooks(UpdateReq data) {
        return a.a(ReadApiService.class).updateShelf(data);
    }

    /**
     * fetchShelf is backed by getRecommendShelf rather than by a call named after the shelf
     * itself, so follow that name when tracing this request.
     */
    @Override
    public Observable<BaseResp<List<Book>>> fetchShelf(BaseReq data) {
        return a.a(ReadApiService.class).getRecommendShelf(data);
    }

}
