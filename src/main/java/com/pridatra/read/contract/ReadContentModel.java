/*
 * Model contract for reading content whose calls return RxJava Singles of BaseResp, so each call
 * emits exactly one result or an error. The calls fetch one chapter's content, a batch of
 * contents, and the chapter list.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.ContentInfo;
import com.pridatra.read.mvp.model.remote.req.BatchReq;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Single;

import java.util.List;

public interface ReadContentModel extends IModel {
    /**
     * 获取章节内容
     */
    Single<BaseResp<ContentInfo>> fetchContentInfo(BookReq bookReq);


    /**
     * 批量获取章节内容
     */
    Single<BaseResp<List<ContentInfo>>> fetchBatchContent(BatchReq bookReq);

    /**
     * 获取章节列表
     */
    Single<BaseResp<List<Chapter>>> fetchChapterList(BookReq bookReq);
}
