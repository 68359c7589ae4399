/*
 * Fills CommonDialog's four TextView fields from the inflated view and sends clicks on the cancel
 * and open views to onViewClicked. The two clickable views are also kept here so unbind can remove
 * their listeners. unbind clears every field it set on the dialog, and a repeated call throws.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class CommonDialog_ViewBinding implements Unbinder {
    private CommonDialog target;

    private View cancelView;
    private View openView;

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, and fails when the id is missing or
        // the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The clickable views are fetched once and then cast, because the same instance serves as
        // both the field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the dialog reachable while this.target is cleared first. A second
        // unbind therefore throws before it touches any field.
        CommonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvCancel = null;
        target.tvOpen = null;

        // Detaching the listeners removes the wrappers that call back into the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        openView.setOnClickListener(null);
        openView = null;
    }
}
