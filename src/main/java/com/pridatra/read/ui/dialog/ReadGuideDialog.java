/*
 * Declares the views of a guide dialog for ReadGuideDialog_ViewBinding to fill and clear: a Lottie
 * animation view, a custom frame layout, and image, text and layout views. Construction passes
 * null to the base dialog.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.pridatra.read.R;
import com.pridatra.read.widget.CustomFrameLayout;

public class ReadGuideDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Package-visible so the binder in the same package can assign it directly.
     */
    @BindView(R.id.lottie_animation)
    LottieAnimationView lottieAnimation;
    @BindView(R.id.fl_guide)
    CustomFrameLayout flGuide;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    @BindView(R.id.iv_listen_arrow)
    ImageView ivListenArrow;
    @BindView(R.id.iv_setting_arrow)
    ImageView ivSettingArrow;
    @BindView(R.id.read_tv_setting)
    TextView readTvSetting;
    @BindView(R.id.setting_guide)
    RelativeLayout settingGuide;

    protected ReadGuideDialog() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initData() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initListeners() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initViews() {
        throw new AbstractMethodError();
    }

    @Override
    public void onClick(View view) {
        throw new AbstractMethodError();
    }

}
