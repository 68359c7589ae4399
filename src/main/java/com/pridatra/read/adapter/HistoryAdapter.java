/*
 * Shows past searches, one HistoryHolder per entry on the item_history layout, and adds no state
 * or view types of its own.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.History;
import com.pridatra.read.ui.holder.HistoryHolder;

/**
 * <p>描述：搜索记录列表</p>
 *
 */
public class HistoryAdapter extends j<History> {
    @NonNull
    @Override
    public g<History> d(@NonNull View itemView, int viewType) {
        return new HistoryHolder(itemView);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_history;
    }
}
