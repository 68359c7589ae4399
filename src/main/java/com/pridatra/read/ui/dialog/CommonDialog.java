/*
 * Shows a two-button confirm dialog whose title, subtitle and confirm label come from the
 * constructor and are applied in initData. A title or subtitle that is null or empty hides its
 * view rather than leaving a blank row. Taps on tv_cancel or tv_open go to the Callback's onCancel
 * or onConfirm with the tapped view. The dialog then closes through the overridden dismiss, which
 * fires onDismiss, so every close ends with that call, whether or not a button started it.
 */
package com.pridatra.read.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.read.R;

public class CommonDialog extends BaseDialog {
    private String title;
    private String subTitle;
    private String confirmText;
    /**
     * Set by CommonDialog_ViewBinding; null before binding and again after unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    private Callback listener;

    public CommonDialog(@NonNull Context context, String title, String subTitle, String confirmText, Callback listener) {
        super(context);
        this.title = title;
        this.subTitle = subTitle;
        this.confirmText = confirmText;
        this.listener = listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
    }


    @Override
    protected void initData() {
        // TextUtils.isEmpty treats null and empty alike. For example, a dialog built with a null
        // title and the subtitle "Delete?" shows only the subtitle row.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        // There is no else branch here: without a confirm label, the layout's own text stays in
        // place.
        if (!TextUtils.isEmpty(confirmText)) {
            tvOpen.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
    }

    private String cancelText;

    /**
     * Also runs after the button callbacks, so onDismiss always comes after onCancel or onConfirm.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * The tapped view is passed on, so one Callback can tell which view it came from.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel(view);
                }
                break;
            case R.id.tv_open:
                if (listener != null) {
                    listener.onConfirm(view);
                }
                break;
        }
        dismiss();
    }


    public interface Callback {
        void onConfirm(View view);

        void onCancel(View view);
        void onDismiss();
    }
}
