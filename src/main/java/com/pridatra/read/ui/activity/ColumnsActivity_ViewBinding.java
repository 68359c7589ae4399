/*
 * Binds ColumnsActivity's three view fields and the back button's click handler from a source
 * view, and undoes both in unbind. Butter Knife's findRequiredView throws when an id is missing
 * from the layout, so construction fails rather than leaving a null field. unbind can run once
 * only: it clears target, and a second call throws.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColumnsActivity_ViewBinding implements Unbinder {
    private ColumnsActivity target;

    private View viewBack;

    @UiThread
    public ColumnsActivity_ViewBinding(final ColumnsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrNovelList = Utils.findRequiredViewAsType(source, R.id.ptr_novel_list, "field 'ptrNovelList'", SmartRefreshLayout.class);
        // The back button has no field, so viewBack keeps a reference to it for unbind to detach
        // the listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a double tap on back calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnsActivity target = this.target;
        // target is null after the first unbind, which makes a repeated call fail loudly instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.ptrNovelList = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
