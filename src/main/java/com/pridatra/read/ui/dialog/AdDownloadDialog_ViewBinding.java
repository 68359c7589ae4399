/*
 * Binds an AdDownloadDialog's cancel and receive views to its onViewClicked handler, and removes
 * that wiring again in unbind. The constructor finds both views in the inflated source and keeps
 * them so unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class AdDownloadDialog_ViewBinding implements Unbinder {
    private AdDownloadDialog target;

    private View cancelView;
    private View receiveView;

    @UiThread
    public AdDownloadDialog_ViewBinding(AdDownloadDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks the id, and the quoted text names the
        // handler in that error.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelView = view;
        // The debouncing wrapper ignores further clicks until the current one has been handled, so
        // a quick double tap does not call onViewClicked twice.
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
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing the listeners drops the anonymous wrappers, which hold a reference to the
        // dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        receiveView.setOnClickListener(null);
        receiveView = null;
    }
}
