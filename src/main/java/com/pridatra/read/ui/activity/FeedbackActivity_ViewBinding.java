/*
 * Wires FeedbackActivity's four view fields and routes clicks on btn_submit and btn_back to the
 * single onViewClicked, which tells them apart by view id. btn_submit is both a field and a click
 * target, so it is found once, cast into the field and kept in viewSubmit. unbind clears the
 * fields and both listeners, and throws if called a second time.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View viewSubmit;
    private View viewBack;

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and used twice; castView checks it is a TextView before it is
        // stored in btnSubmit.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, passed on so the switch in onViewClicked can read its
                // id.
                target.onViewClicked(p0);
            }
        });
        target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
        target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        // btn_back has no field, only a click target, so it is kept in viewBack just for unbind.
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
        FeedbackActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.tvWordCount = null;
        target.etFeedbackContent = null;
        target.etContact = null;

        // Detaching both listeners removes their references to the activity held through the
        // captured target.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
