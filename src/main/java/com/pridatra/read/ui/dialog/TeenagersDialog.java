/*
 * Asks the user to open or decline a mode through two buttons; either button calls the matching
 * Callback method, when one was given, and then dismisses the dialog.
 */
package com.pridatra.read.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.read.R;

public class TeenagersDialog extends BaseDialog {

    public interface Callback {
        void onOpen();
        void onCancel();
    }

    /**
     * May be null, in which case a click only dismisses.
     */
    private Callback callback;

    public TeenagersDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teenagers;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case R.id.tv_open:
                if (callback != null) {
                    callback.onOpen();
                }
                break;
        }
        // dismiss runs after the callback, so the callback still sees bound views;
        // BaseDialog.dismiss then clears tvCancel and tvOpen.
        dismiss();
    }
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
