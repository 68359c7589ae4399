/*
 * Shows the current cache size, and the clear button opens a CommonDialog with this activity as
 * its callback. Only a confirm clears all cache, refreshes the size label and shows a toast;
 * cancel and dismiss do nothing.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.contract.DownloadView;
import com.pridatra.read.di.DaggerClearCacheComponent;
import com.pridatra.read.mvp.presenter.ClearCachePresenter;
import com.pridatra.read.ui.dialog.CommonDialog;
import com.pridatra.read.util.CacheUtils;
import com.pridatra.read.util.ToastUtil;

/**
 * Shows the cache size and clears the cache after a confirm dialog.
 */
public class ClearCacheActivity extends BaseActivity<ClearCachePresenter> implements DownloadView, CommonDialog.Callback {
    private TextView tvCacheSize;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clear_cache;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerClearCacheComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        tvCacheSize = findViewById(R.id.tv_cache_size);
        showCacheSize();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_clear).setOnClickListener(v ->
                new CommonDialog(this, getString(R.string.confirm_clear), null, getString(R.string.clear), this).show());
    }

    private void showCacheSize() {
        // The size is read again on every call rather than cached.
        tvCacheSize.setText(CacheUtils.formatSize(CacheUtils.getCacheSizeQuietly()));
    }

    @Override
    public void onConfirm(View view) {
        CacheUtils.clearAllCache();
        // Reread after clearing rather than set to zero, so anything that was not removed still
        // shows.
        showCacheSize();
        ToastUtil.showShortToast(R.string.clear_cache_complete);
    }

    @Override
    public void onCancel(View view) {
    }

    @Override
    public void onDismiss() {
    }
}
