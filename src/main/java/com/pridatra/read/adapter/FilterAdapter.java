/*
 * Lists sort and filter options with one selected at a time: selectFilter marks the chosen
 * position, clears the others and redraws.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.FilterEntity;
import com.pridatra.read.ui.holder.FilterHolder;

/**
 * <p>描述：排序筛选 adapter</p>
 *
 */
public class FilterAdapter extends j<FilterEntity> {
    @NonNull
    @Override
    public g<FilterEntity> d(@NonNull View itemView, int viewType) {
        return new FilterHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if (a == null || a.isEmpty()) return 0;
        // Every position is its own view type, though all of them use item_filter.
        return position;
    }

    /**
     * An out-of-range position, such as -1, leaves no option selected; a null or empty list is
     * left as it is.
     */
    public void selectFilter(int position) {
        if (a == null || a.isEmpty()) return;
        for (int i = 0; i < a.size(); i++) {
            FilterEntity f = a.get(i);
            if (i == position) {
                f.setSelected(true);
            } else {
                f.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_filter;
    }

}
