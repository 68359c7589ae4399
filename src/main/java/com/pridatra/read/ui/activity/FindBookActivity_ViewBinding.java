/*
 * Binds FindBookActivity's two text fields and sends clicks on btn_back and btn_submit to the
 * single onViewClicked, which switches on the view id. Neither button is a field, so viewBack and
 * viewSubmit keep them only for unbind. unbind clears the fields and both listeners, and throws if
 * target was already cleared.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class FindBookActivity_ViewBinding implements Unbinder {
    private FindBookActivity target;

    private View viewBack;
    private View viewSubmit;

    @UiThread
    public FindBookActivity_ViewBinding(final FindBookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not an EditText.
        target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
        target.etBookAuthor = Utils.findRequiredViewAsType(source, R.id.et_book_author, "field 'etBookAuthor'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_submit gets its own debounced listener, but it calls the same method as back.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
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
        FindBookActivity target = this.target;
        // A second unbind finds target null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBookName = null;
        target.etBookAuthor = null;

        // The listeners capture target, so removing them drops the buttons' references to the
        // activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
