/*
 * Model contract with one call that loads the Category list for a BaseReq, as an Observable of
 * BaseResp.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;
import com.pridatra.read.mvp.model.entity.Category;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryModel2 extends IModel {
    Observable<BaseResp<List<Category>>> fetchCategories(BaseReq baseReq);
}
