/*
 * Lists feature entries, each bound by EntryItemHolder on the item_entry layout.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Entry;
import com.pridatra.read.ui.holder.EntryItemHolder;

/**
 * <p>描述：功能入口 适配器</p>
 *
 */
public class EntryAdapter extends j<Entry> {

    @NonNull
    @Override
    public g<Entry> d(@NonNull View itemView, int viewType) {
        return new EntryItemHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if (a == null || a.isEmpty()) return 0;
        // Each position is its own view type, so a row is only recycled into the same position,
        // although every type uses the same layout.
        return position;
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_entry;
    }
}
