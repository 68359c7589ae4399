/*
 * Shows the dialog_download_ad layout as an ad offer and passes the user's choice to a Callback.
 * The cancel button leads to onCancel and the receive button to onWatchAd, and either tap then
 * closes the dialog. Because dismiss is overridden, the callback also hears of every close.
 */
package com.pridatra.read.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.read.R;

public class AdDownloadDialog extends BaseDialog {
    /**
     * May be null; every call in this class checks it before use.
     */
    private Callback listener;

    public AdDownloadDialog(@NonNull Context context, Callback listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_download_ad;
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
     * Runs on every close, including after a button press, so the listener's dismiss fires after
     * onCancel or onWatchAd.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * If a tapped id matches neither case, no button callback runs, but the dialog still closes.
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


    /**
     * dismiss is reached on every close, whether or not a button started it.
     */
    public interface Callback {
        void onWatchAd();

        void onCancel();
        void dismiss();
    }
}
