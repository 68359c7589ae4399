/*
 * Shows the dialog_listen_ad layout and reports the user's choice to a Callback: cancel leads to
 * onCancel, receive leads to onWatchAd, and each tap closes the dialog. dismiss is not overridden,
 * so a close sends the callback no separate notice.
 */
package com.pridatra.read.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.read.R;

public class AdListenDialog extends BaseDialog {
    /**
     * Null is allowed; each use checks for it.
     */
    private Callback listener;

    public AdListenDialog(@NonNull Context context, Callback listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_listen_ad;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
    }

    /**
     * Exactly one of onCancel or onWatchAd runs per tap, then the dialog closes.
     */
    @OnClick({R.id.btn_cancel, R.id.tv_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_receive:
                if (listener != null) {
                    listener.onWatchAd();
                }
                break;
        }
        dismiss();
    }

    public interface Callback {
        void onWatchAd();

        void onCancel();
    }
}
