/*
 * Runs a settings screen. Its rows open other screens through startIntent, open the agreement and
 * policy pages in WebViewActivity, or close the screen. Each time the screen resumes, the cache
 * size is measured on a background thread and the formatted value is posted to tvCacheSize. Views
 * and clicks are connected by SettingActivity_ViewBinding.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.d.a_2;
import com.jess.arms.d.f_2;
import com.pridatra.read.R;
import com.pridatra.read.di.DaggerSettingComponent;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.mvp.model.network.DomainManager;
import com.pridatra.read.contract.CommentView;
import com.pridatra.read.util.BackgroundExecutor;
import com.pridatra.read.util.CacheUtils;
import com.pridatra.read.mvp.presenter.SettingPresenter;

/**
 * Desc：设置界面
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements CommentView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    /**
     * Last measured cache size, written on the background thread in onResume and read when the
     * label text is built.
     */
    private double cacheSize = 0;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * Builds the settings Dagger component on appComponent, passes this activity to module, and
     * injects it.
     */
    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Empty: nothing is prepared at startup, and the cache label is filled in onResume.
     */
    @Override
    public void i(@Nullable Bundle savedInstanceState) {

    }

    public void closeActivity() {
        finish();
    }

    /**
     * Passes the intent to f_2.a and then a_2.d; the clear-cache, privacy-setting and about rows
     * go through here, while the web pages use startActivity directly.
     */
    public void startIntent(@NonNull Intent intent) {
        f_2.a(intent);
        a_2.d(intent);
    }

    /**
     * One handler for the six clickable rows; the binding class attaches it to each.
     */
    @OnClick({R.id.iv_back,
            R.id.rl_clear_cache, R.id.rl_agreement,
            R.id.rl_policy, R.id.rl_privacy_setting, R.id.rl_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;
            case R.id.rl_clear_cache:
                startIntent(new Intent(this, ClearCacheActivity.class));
                break;
            case R.id.rl_agreement:
                // The two document rows differ only in the server path and the title shown on the
                // page.
                openWebPage("/api/v1/user/agreement", "用户服务协议");
                break;
            case R.id.rl_policy:
                openWebPage("/api/v1/privacy/policy", "隐私政策");
                break;
            case R.id.rl_privacy_setting:
                startIntent(new Intent(this, PrivacySettingActivity.class));
                break;
            case R.id.rl_about:
                startIntent(new Intent(this, AboutActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the full address from DomainManager and path, adds query parameters, and starts
     * WebViewActivity with the address under web_url and the title under web_title. For example,
     * the policy row passes buildUrl's result for its path, followed by the query. Any exception
     * is printed and swallowed, so a failure leaves the user on this screen.
     */
    private void openWebPage(String path, String title) {
        try {
            Intent intent = new Intent(this, WebViewActivity.class);
            String url = DomainManager.getInstance().buildUrl(path);
            // The query is started with '?', so the path given to buildUrl must carry no query of
            // its own.
            url += "?api_key=YOUR_API_KEY&app_name=" + AppConfig.getInstance().getAppName();
            intent.putExtra("web_url", url);
            intent.putExtra("web_title", title);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures again on every resume, so coming back from the clear-cache screen shows the new
     * size; BackgroundExecutor runs the measurement off the UI thread, and View.post moves the
     * text update back onto it.
     */
    @Override
    public void onResume() {
        super.onResume();
        BackgroundExecutor.execute(() -> {
            cacheSize = CacheUtils.getCacheSizeQuietly();
            tvCacheSize.post(() -> tvCacheSize.setText(CacheUtils.formatSize(cacheSize)));
        });
    }
}
