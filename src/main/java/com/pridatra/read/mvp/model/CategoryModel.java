/*
 * Retrieves the category list by passing a BaseReq to ReadApiService.getCategories and returning
 * the Observable of BaseResp that holds a list of Category.
 */
package com.pridatra.read.mvp.model;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.CategoryModel2;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.entity.Category;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

public class CategoryModel extends BaseModel implements CategoryModel2 {

    public CategoryModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The request is forwarded unchanged and nothing is validated here, so a null data reaches the
     * service as it is.
     */
    @Override
    public Observable<BaseResp<List<Category>>> fetchCategories(BaseReq data) {
        return a.a(ReadApiService.class).getCategories(data);
    }
}
