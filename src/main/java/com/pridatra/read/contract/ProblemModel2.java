/*
 * Model contract that fetches a page of Problem entries for a PageReq, as an Observable PageResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.remote.req.PageReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public interface ProblemModel2 extends IModel {
    Observable<PageResp<List<Problem>>> fetchProblems(PageReq req);
}
