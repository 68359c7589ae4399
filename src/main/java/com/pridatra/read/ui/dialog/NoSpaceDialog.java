/*
 * Shows a prompt about device storage that the back key does not close. The close icon dismisses
 * it, and the clear button opens the system internal-storage settings screen and then dismisses.
 * The dialog registers itself as its own key listener in initListeners.
 */
package com.pridatra.read.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.read.R;
import com.pridatra.read.R;

public class NoSpaceDialog extends BaseDialog implements DialogInterface.OnKeyListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.fl_layout)
    LinearLayout flLayout;

    public NoSpaceDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Must be set for onKey to receive this dialog's key events at all.
        setOnKeyListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_space;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consume the back key so the dialog stays open
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The ACTION_UP of the same press also has repeat count 0, so both the down and the up
            // event of a back press are consumed.
            return true;
        }
        // Held-down back repeats and every other key return false and fall through to default
        // handling.
        return false;
    }

    @OnClick({R.id.iv_close, R.id.tv_clear})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            this.dismiss();
        } else if (i == R.id.tv_clear) {
            // Uses the base dialog's context. The dialog closes right after launching, so it is
            // gone when the user returns.
            context.startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
            this.dismiss();
        }
    }
}
