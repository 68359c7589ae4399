/*
 * Connects the five view fields of ModifyRecommendHolder to views inside an item layout, and
 * releases them later. The constructor looks up each view by id in source and casts it to the
 * field's type. unbind nulls the stored holder reference before clearing the fields, so a second
 * unbind throws IllegalStateException instead of running twice.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class ModifyRecommendHolder_ViewBinding implements Unbinder {
    private ModifyRecommendHolder target;

    @UiThread
    public ModifyRecommendHolder_ViewBinding(ModifyRecommendHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has a different type. The quoted field name goes into that message.
        target.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.iv_novel_img, "field 'ivNovelImg'", ImageView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvBookProgress = Utils.findRequiredViewAsType(source, R.id.tv_book_progress, "field 'tvBookProgress'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyRecommendHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNovelImg = null;
        target.tvUpdate = null;
        target.tvBookName = null;
        target.tvBookProgress = null;
        target.ivSelected = null;
    }
}
