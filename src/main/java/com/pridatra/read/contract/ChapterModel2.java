/*
 * Model contract with one call that fetches a book's Chapter list for a BookReq, as an Observable
 * BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public interface ChapterModel2 extends IModel {
    Observable<BaseResp<List<Chapter>>> fetchChapters(BookReq req);
}
