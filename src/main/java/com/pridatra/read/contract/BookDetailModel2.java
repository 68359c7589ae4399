/*
 * Model contract with one call that fetches a BookDetail for a BookReq, as an RxJava Observable of
 * BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.BookDetail;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public interface BookDetailModel2 extends IModel {
    Observable<BaseResp<BookDetail>> fetchBookDetail(BookReq baseReq);
}
