/*
 * Shows the about screen with the current app version and opens the user agreement or privacy
 * policy in WebViewActivity. The i override fills the version text, F supplies the layout, and x
 * injects through the generated Dagger component. onViewClicked routes the back, agreement and
 * policy views.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.di.DaggerAboutComponent;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.mvp.model.network.DomainManager;
import com.pridatra.read.contract.BookView;
import com.pridatra.read.mvp.presenter.AboutPresenter;

public class AboutActivity extends BaseActivity<AboutPresenter> implements BookView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.view_privacy_line)
    View viewPrivacyLine;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    public void close() {
        finish();
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // The version name comes from AppConfig and is formatted into the current_version_format
        // string resource.
        tvCurrentVersion.setText(getString(R.string.current_version_format, AppConfig.getInstance().getVersionName()));
    }

    /**
     * Builds the full address from DomainManager plus fixed query parameters including app_name.
     * It passes the address and title to WebViewActivity as web_url and web_title; on any failure
     * the exception is printed and no page opens.
     */
    private void openWebPage(String path, String title) {
        try {
            Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
            intent.putExtra("web_url", DomainManager.getInstance().buildUrl(path) + "?api_key=YOUR_API_KEY&app_name=" + AppConfig.getInstance().getAppName());
            intent.putExtra("web_title", title);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerAboutComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_privacy, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        // Clicks on views not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                close();
                break;
            case R.id.tv_privacy: //用户服务协议
                openWebPage("/api/v1/user/agreement", "用户服务协议");
                break;
            case R.id.tv_privacy_policy: //隐私政策
                openWebPage("/api/v1/privacy/policy", "隐私政策");
                break;
        }
    }
}
