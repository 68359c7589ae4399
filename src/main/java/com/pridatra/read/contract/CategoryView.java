/*
 * View contract with a loading signal and a method that shows the Category list.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Category;

import java.util.List;

public interface CategoryView extends IView {

    void showLoading();

    void showCategories(List<Category> list);
}
