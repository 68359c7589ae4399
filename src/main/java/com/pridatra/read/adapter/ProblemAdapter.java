/*
 * Lists common questions, each bound by ProblemHolder on item_problem, with no state of its own
 * and a single view type.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.ui.holder.ProblemHolder;

/**
 * <p>描述：常见问题列表</p>
 *
 */
public class ProblemAdapter extends j<Problem> {
    @NonNull
    @Override
    public g<Problem> d(@NonNull View itemView, int viewType) {
        return new ProblemHolder(itemView);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_problem;
    }
}
