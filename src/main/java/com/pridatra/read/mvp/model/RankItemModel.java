/*
 * Fetches the books of one ranking page by page by forwarding a RankReq to
 * ReadApiService.getRankBooks and returning its Observable of PageResp over a list of Book.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.RankBookModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.RankReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public class RankItemModel extends BaseModel implements RankBookModel {
    Gson gson;
    Application application;

    public RankItemModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * RankModel lists the rankings themselves; this method loads the books inside one of them, and
     * which one is decided by the contents of data.
     */
    @Override
    public Observable<PageResp<List<Book>>> fetchRankBooks(RankReq data) {
        return a.a(ReadApiService.class).getRankBooks(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
