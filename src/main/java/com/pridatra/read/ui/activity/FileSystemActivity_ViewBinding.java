/*
 * Binds FileSystemActivity's five view fields and sends clicks on btn_import_book and btn_back to
 * one onViewClicked, which switches on the view id. btn_import_book is both a field and a click
 * target, so it is found once and cast to SongTextView. Butter Knife's findRequiredView throws
 * when an id is missing. unbind clears the fields and both listeners and throws on a second call.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.pridatra.read.widget.SongTextView;

public class FileSystemActivity_ViewBinding implements Unbinder {
    private FileSystemActivity target;

    private View viewImportBook;
    private View viewBack;

    @UiThread
    public FileSystemActivity_ViewBinding(final FileSystemActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.recyclerFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'recyclerFile'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_import_book, "field 'btnImportBook' and method 'onViewClicked'");
        // castView checks that the found view is a SongTextView before it is stored in
        // btnImportBook.
        target.btnImportBook = Utils.castView(view, R.id.btn_import_book, "field 'btnImportBook'", SongTextView.class);
        viewImportBook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons share this path, so the switch in onViewClicked relies on p0's id
                // to choose between back and import.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FileSystemActivity target = this.target;
        // target is already null after a first unbind, so a repeat throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llTitle = null;
        target.recyclerFile = null;
        target.btnImportBook = null;

        // Detaching the listeners drops their references to the activity through the captured
        // target.
        viewImportBook.setOnClickListener(null);
        viewImportBook = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
