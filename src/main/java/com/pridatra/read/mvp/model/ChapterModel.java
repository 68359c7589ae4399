/*
 * Loads the chapter list of a book as an Observable by sending a BookReq to
 * ReadApiService.getChapters, and returns the result unchanged.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ChapterModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public class ChapterModel extends BaseModel implements ChapterModel2 {
    Gson gson;
    Application application;

    public ChapterModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * ReaderModel fetches a chapter list through getChapterSingle as a Single, while this method
     * goes through getChapters as an Observable, so pick whichever model gives the stream type the
     * caller needs.
     */
    @Override
    public Observable<BaseResp<List<Chapter>>> fetchChapters(BookReq data) {
        return a.a(ReadApiService.class).getChapters(data);
    }
}
