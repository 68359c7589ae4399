/*
 * Fills BooksActivity's title, list and refresh-layout fields from the root view and makes the
 * back button call onViewClicked through a debouncing listener. unbind clears the fields, detaches
 * that listener and throws if called a second time.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Connects BooksActivity's view fields and its back button (layout activity_columns).
 */
public class BooksActivity_ViewBinding implements Unbinder {
    private BooksActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View viewBack;

    public BooksActivity_ViewBinding(final BooksActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrNovelList = Utils.findRequiredViewAsType(source, R.id.ptr_novel_list, "field 'ptrNovelList'", SmartRefreshLayout.class);
        viewBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.recyclerView = null;
        target.ptrNovelList = null;
        // Nulled after the fields, so a second unbind finds it null and throws before touching
        // viewBack.
        target = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
