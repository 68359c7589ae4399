/*
 * Shows a Problem's title in one text view per list row; the constructor does nothing beyond the
 * parent call.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Problem;

public class ProblemHolder extends g<Problem> {

    @BindView(R.id.tv_problem)
    TextView tvProblem;

    public ProblemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void b(@NonNull Problem item, int position, Object obj) {
        tvProblem.setText(item.getTitle());
    }
}
