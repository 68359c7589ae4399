/*
 * Wires a back icon that finishes this screen and a close-account entry that starts
 * LogoutActivity; it loads nothing and keeps no state.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.contract.ProgressView;
import com.pridatra.read.di.PrivacySettingComponentImpl;
import com.pridatra.read.mvp.presenter.PrivacySettingPresenter;

/**
 * Privacy settings; leads to closing the account.
 */
public class PrivacySettingActivity extends BaseActivity<PrivacySettingPresenter> implements ProgressView {

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        PrivacySettingComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // No confirmation is asked here because LogoutActivity shows its own dialog before logging
        // out.
        findViewById(R.id.tv_close_account).setOnClickListener(v -> startActivity(new Intent(this, LogoutActivity.class)));
    }
}
