/*
 * Builds a home page made of sections, and each ColumnItem is drawn by a holder chosen from its
 * ColumnEnum value. getItemViewType turns the enum into the view type, d maps that type to a
 * holder and e maps it to a layout. The click listener given to the constructor is handed to every
 * holder.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.enums.ColumnEnum;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.ui.holder.BannerHolder;
import com.pridatra.read.ui.holder.EntryHolder;
import com.pridatra.read.ui.holder.GridHolder;
import com.pridatra.read.ui.holder.HorizontalHolder;
import com.pridatra.read.ui.holder.ListHolder;
import com.pridatra.read.ui.holder.OneFourHolder;

/**
 * <p>描述：列宽样式适配器器</p>
 *
 */

public class ColumnAdapter extends j<ColumnItem> {
    private HomeItemClickListener listener;

    public ColumnAdapter(HomeItemClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (a == null || a.isEmpty()) return 0;
        // The enum's value is the view type, so two enum values that share a layout still get
        // separate view types, and their rows are not recycled into each other's holders.
        return a.get(position).getColumnEnum().getValue();
    }

    @NonNull
    @Override
    public g<ColumnItem> d(@NonNull View itemView, int viewType) {
        // LIST, PULL_LIST and any type with no branch all get ListHolder, including a value that
        // matches no ColumnEnum entry.
        if (viewType == ColumnEnum.BANNER.getValue()) {
            return new BannerHolder(itemView, listener);
        }
        if (viewType == ColumnEnum.ENTRY.getValue()) {
            return new EntryHolder(itemView, listener);
        }
        if (viewType == ColumnEnum.GRID.getValue()) {
            return new GridHolder(itemView, listener);
        }
        if (viewType == ColumnEnum.HORIZONTAL.getValue()) {
            return new HorizontalHolder(itemView, listener);
        }
        if (viewType == ColumnEnum.ONE_FOUR.getValue()) {
            return new OneFourHolder(itemView, listener);
        }
        if (viewType == ColumnEnum.LIST.getValue()) {
            return new ListHolder(itemView, listener);
        }
        if (viewType == ColumnEnum.PULL_LIST.getValue()) {
            return new ListHolder(itemView, listener);
        }
        return new ListHolder(itemView, listener);
    }

    @Override
    public int e(int viewType) {
        // LIST and PULL_LIST reuse item_home_horizontal, the HORIZONTAL layout, but ListHolder
        // binds them instead of HorizontalHolder; the fallback returns this layout too, matching
        // the ListHolder fallback in d.
        if (viewType == ColumnEnum.BANNER.getValue()) {
            return R.layout.item_home_banner;
        }
        if (viewType == ColumnEnum.ENTRY.getValue()) {
            return R.layout.item_home_entry;
        }
        if (viewType == ColumnEnum.GRID.getValue()) {
            return R.layout.item_home_grid;
        }
        if (viewType == ColumnEnum.HORIZONTAL.getValue()) {
            return R.layout.item_home_horizontal;
        }
        if (viewType == ColumnEnum.ONE_FOUR.getValue()) {
            return R.layout.item_home_one_four;
        }
        if (viewType == ColumnEnum.LIST.getValue()) {
            return R.layout.item_home_horizontal;
        }
        if (viewType == ColumnEnum.PULL_LIST.getValue()) {
            return R.layout.item_home_horizontal;
        }
        return R.layout.item_home_horizontal;
    }
}
