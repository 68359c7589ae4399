package com.pridatra.read.ui.holder;

import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.FilterEntity;

/**
 * Filter row holder that is never given an item view; it declares no bind logic of its own.
 */
public class ChildFilterHolder extends g<FilterEntity> {

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    protected ChildFilterHolder() {
        super(null);
    }
}
