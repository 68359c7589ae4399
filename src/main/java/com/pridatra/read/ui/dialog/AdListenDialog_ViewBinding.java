/*
 * Connects the two buttons of an AdListenDialog to its onViewClicked handler through debouncing
 * click listeners. Both views are kept so that unbind can detach them. Calling unbind a second
 * time throws.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class AdListenDialog_ViewBinding implements Unbinder {
    private AdListenDialog target;

    private View cancelView;
    private View receiveView;

    @UiThread
    public AdListenDialog_ViewBinding(AdListenDialog target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the layout has no btn_cancel, naming the handler in the message.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onViewClicked'");
        receiveView = view;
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
        // A null target means unbind already ran, so it is not repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners breaks the wrappers' link to the dialog, so the views no longer
        // point at it.
        cancelView.setOnClickListener(null);
        cancelView = null;
        receiveView.setOnClickListener(null);
        receiveView = null;
    }
}
