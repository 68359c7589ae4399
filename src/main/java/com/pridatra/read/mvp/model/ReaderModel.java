/*
 * Feeds the reader through three Single-based calls on ReadApiService: the content of one chapter
 * by BookReq, the contents of several chapters by BatchReq, and the chapter list by BookReq. Each
 * Single emits one BaseResp or an error, and the class keeps nothing between calls.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ReadContentModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.ContentInfo;
import com.pridatra.read.mvp.model.remote.req.BatchReq;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Single;

import java.util.List;

public class ReaderModel extends BaseModel implements ReadContentModel {
    Gson gson;
    Application application;

    public ReaderModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Single<BaseResp<ContentInfo>> fetchContentInfo(BookReq data) {
        return a.a(ReadApiService.class).getChapterContent(data);
    }

    /**
     * getChapterContents returns a list of ContentInfo for one BatchReq, so several chapters come
     * back in one response instead of one call per chapter.
     */
    @Override
    public Single<BaseResp<List<ContentInfo>>> fetchBatchContent(BatchReq data) {
        return a.a(ReadApiService.class).getChapterContents(data);
    }

    /**
     * Uses getChapterSingle, the Single counterpart of the chapter list that ChapterModel fetches
     * through getChapters.
     */
    @Override
    public Single<BaseResp<List<Chapter>>> fetchChapterList(BookReq data) {
        return a.a(ReadApiService.class).getChapterSingle(data);
    }
}
