/*
 * A dialog that shows an HTML-formatted title and offers an open-ad button and a close icon, each
 * reporting to an optional AdWelfareListener before the dialog dismisses itself. The title view is
 * filled by the ButterKnife binding class before initViews runs, and clicks reach onClick through
 * that same binding.
 */
package com.pridatra.read.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.read.R;
import com.pridatra.read.listener.AdWelfareListener;

/**
 * @描述: 广告福利弹窗
 */
public class AdWelfareDialog extends BaseDialog implements View.OnClickListener {


    /**
     * Filled by AdWelfareDialog_ViewBinding; it is null until binding has run and again after
     * unbind.
     */
    @BindView(R.id.tv_ad_title)
    TextView tvAdTitle;
    private AdWelfareListener listener;


    public AdWelfareDialog(@NonNull Context context, AdWelfareListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_welfare_story_layout;
    }

    @Override
    protected void initViews() {
        try {
            // The string resource is parsed with Html.fromHtml so its markup shows as styled text;
            // any exception is printed and leaves the title unchanged.
            tvAdTitle.setText(Html.fromHtml(context.getResources().getString(R.string.ad_earnings_title)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListeners() {

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Serves both as View.OnClickListener and as the ButterKnife click target; the listener is
     * called before dismiss(), and a null listener still dismisses.
     */
    @Override
    @OnClick({R.id.tv_open_ad, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open_ad:
                if (null != listener) {
                    listener.onOpenAd();
                }
                break;
            case R.id.iv_close:
                if (null != listener) {
                    listener.onClose();
                }
                break;
        }
        dismiss();
    }
}
