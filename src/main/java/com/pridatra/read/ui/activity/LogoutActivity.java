package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.contract.LoadingView;
import com.pridatra.read.di.LogoutComponentImpl;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.presenter.LogoutPresenter;
import com.pridatra.read.ui.dialog.CommonDialog;
import com.pridatra.read.util.CacheUtils;
import com.pridatra.read.util.ToastUtil;

/**
 * Closes the account: after a confirm dialog it logs out on the server, then clears the shelf,
 * the reading history and the cache and goes back to the start screen in a new task.
 */
public class LogoutActivity extends BaseActivity<LogoutPresenter> implements LoadingView, CommonDialog.Callback {

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logout;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        LogoutComponentImpl.builder().appComponent(appComponent).logoutModule(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_close_account).setOnClickListener(v ->
                new CommonDialog(this, getString(R.string.confirm_logout_content), null, null, this).show());
    }

    /**
     * Local data is not touched here. It is wiped in hideLoading.
     */
    @Override
    public void onConfirm(View view) {
        c.logout();
    }

    /** The presenter calls this once the server has logged the user out. */
    @Override
    public void hideLoading() {
        // The shelf, browse list, history and cache are all cleared before leaving, so the start
        // screen sees none of the old account.
        BookStore.getInstance().clearBooks();
        BookStore.getInstance().clearBrowsers();
        BookStore.getInstance().clearHistories();
        CacheUtils.clearAllCache();
        ToastUtil.showShortToast(R.string.close_account_success);
        // NEW_TASK together with CLEAR_TASK removes every activity in this task, so Back cannot
        // reach screens that showed the wiped account.
        startActivity(new Intent(this, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onCancel(View view) {
    }

    @Override
    public void onDismiss() {
    }
}
