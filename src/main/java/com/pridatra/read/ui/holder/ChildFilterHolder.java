package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.FilterEntity;

/**
 * Filter row holder; it declares no bind logic of its own.
 */
public class ChildFilterHolder extends g<FilterEntity> {

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    protected ChildFilterHolder(View itemView) {
        super(itemView);
    }
}
