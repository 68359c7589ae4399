/*
 * Declares a holder for browse entries that binds its cover view by id but adds no display logic
 * of its own.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Browser;

/**
 * Holds only a cover view.
 */
public class GridBrowseHolder extends g<Browser> {
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * The constructor is protected, so only subclasses or code in this package can create it.
     */
    protected GridBrowseHolder(View itemView) {
        super(itemView);
    }
}
