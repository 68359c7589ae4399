/*
 * Assigns NovelHolder's six view fields from an item layout by id, and clears them again in
 * unbind. Each lookup fails fast with IllegalStateException if the view is missing or has the
 * wrong type. unbind takes the stored holder and nulls the reference first, so the bindings can be
 * released only once.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class NovelHolder_ViewBinding implements Unbinder {
    private NovelHolder target;

    @UiThread
    public NovelHolder_ViewBinding(NovelHolder target, View source) {
        this.target = target;

        target.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.iv_novel_img, "field 'ivNovelImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        // llItem must be a RelativeLayout in the layout, otherwise the cast check fails here
        // during construction.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been nulled.
        NovelHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNovelImg = null;
        target.tvName = null;
        target.tvScore = null;
        target.tvDesc = null;
        target.tvAuthor = null;
        target.llItem = null;
    }
}
