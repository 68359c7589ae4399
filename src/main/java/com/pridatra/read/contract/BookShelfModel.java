/*
 * Model contract with two shelf calls. One fetches the shelf's books from a BaseReq, and the other
 * sends an UpdateReq and gets a book list back; both return RxJava Observables of BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.req.UpdateReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public interface BookShelfModel extends IModel {

    Observable<BaseResp<List<Book>>> fetchShelf(BaseReq req);

    Observable<BaseResp<List<Book>>> updateBooks(UpdateReq request);
}
