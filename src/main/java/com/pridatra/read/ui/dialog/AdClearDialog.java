/*
 * A dialog with a close icon and a confirm button: a tap on either reports to the optional
 * ClearListener and then dismisses the dialog, with the layout taken from getLayoutId.
 */
package com.pridatra.read.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.read.R;

/**
 * @描述: 清除广告弹窗
 */
public class AdClearDialog extends BaseDialog {

    /**
     * May be null; the click handler then only dismisses.
     */
    private ClearListener listener;


    public AdClearDialog(@NonNull Context context, ClearListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_clear_dialog;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }


    /**
     * The listener is notified before dismiss(), and dismiss() runs for both ids even when no
     * listener was given.
     */
    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
        dismiss();
    }

    public interface ClearListener {


        void onCancel();


        void onConfirm();
    }
}
