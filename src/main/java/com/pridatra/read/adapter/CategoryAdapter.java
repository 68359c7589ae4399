/*
 * Lists top-level categories with a single checked entry: setCheckedPosition marks one category,
 * clears the rest and redraws.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Category;
import com.pridatra.read.ui.holder.CategoryParentHolder;

import java.util.List;

/**
 * <p>描述：一级分类 adapter</p>
 *
 */
public class CategoryAdapter extends j<Category> {
    public CategoryAdapter(List<Category> categoryList) {
        super(categoryList);
    }

    @NonNull
    @Override
    public g<Category> d(@NonNull View itemView, int viewType) {
        return new CategoryParentHolder(itemView);
    }

    /**
     * Any position outside 0..size-1, such as -1, leaves every category unchecked; a null or empty
     * list is left alone and nothing is redrawn.
     */
    public void setCheckedPosition(int position) {
        if (a == null || a.isEmpty()) return;
        for (int i = 0; i < a.size(); i++) {
            Category category = a.get(i);
            //选中状态调整
            if (i == position) {
                category.setChecked(true);
            } else {
                category.setChecked(false);
            }
        }
        // Every row is redrawn because the previously checked row is not tracked.
        notifyDataSetChanged();
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_category_parent;
    }

}
