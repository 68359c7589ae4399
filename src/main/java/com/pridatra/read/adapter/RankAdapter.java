/*
 * Lists ranking types with one checked at a time: selectRank marks the given position, clears the
 * rest and redraws every row.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Rank;
import com.pridatra.read.ui.holder.RankHolder;

/**
 * <p>描述：排行类型列表</p>
 *
 */
public class RankAdapter extends j<Rank> {
    @NonNull
    @Override
    public g<Rank> d(@NonNull View itemView, int viewType) {
        return new RankHolder(itemView);
    }

    /**
     * 切换选择状态
     *
     * @param position
     */
    public void selectRank(int position) {
        // A position outside the list, such as -1, clears every check; a null or empty list
        // returns without a redraw.
        if (a == null || a.isEmpty()) return;
        for (int i = 0; i < a.size(); i++) {
            Rank r = a.get(i);
            if (position == i) {
                r.setChecked(true);
            } else {
                r.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_rank;
    }
}
