/*
 * Loads the problem list page by page by passing a PageReq to ReadApiService.getProblems and
 * returning its Observable of PageResp over a list of Problem.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.ProblemModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.remote.req.PageReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public class ProblemModel extends BaseModel implements ProblemModel2 {
    Gson gson;
    Application application;

    public ProblemModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page to load comes only from data, because this class remembers nothing between calls,
     * so repeating the same request fetches the same page again.
     */
    @Override
    public Observable<PageResp<List<Problem>>> fetchProblems(PageReq data) {
        return a.a(ReadApiService.class).getProblems(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
