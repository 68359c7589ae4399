/*
 * Binds JoinBookshelfDialog's six view fields and connects tv_cancel and tv_sure to onViewClicked
 * through debouncing listeners. Only the two clickable views are kept here. unbind clears the
 * dialog's fields and those two listeners, and throws if it is called a second time.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class JoinBookshelfDialog_ViewBinding implements Unbinder {
    private JoinBookshelfDialog target;

    private View cancelView;
    private View sureView;

    @UiThread
    public JoinBookshelfDialog_ViewBinding(JoinBookshelfDialog target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once, cast into its field and kept for unbind, so the field
        // and the listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Any missing id, here or in the lookups below, fails binding, and the quoted text names
        // the field and handler in the error.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id
                .tv_title, "field 'tvTitle'", TextView.class);
        target.llJoinLayout = Utils.findRequiredViewAsType(source, R.id.ll_join_layout, "field 'llJoinLayout'", LinearLayout.class);
        // hLine and vLine are declared as plain View, so they need no cast.
        target.hLine = Utils.findRequiredView(source, R.id.h_line, "field 'hLine'");
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a second unbind throw instead of running
        // again.
        JoinBookshelfDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.tvTitle = null;
        target.llJoinLayout = null;
        target.hLine = null;
        target.vLine = null;

        // Removing the listeners drops the wrappers' reference to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
