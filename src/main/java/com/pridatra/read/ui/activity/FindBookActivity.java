/*
 * Shows a book name and author form. Submit checks only the name: an empty name shows
 * tip_book_name, anything else shows tip_submit_success, both as long toasts, and c is not called
 * on either path. Back closes the screen, and i sets nothing up.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.contract.CatalogView;
import com.pridatra.read.di.DaggerFindBookComponent;
import com.pridatra.read.mvp.presenter.FindBookPresenter;
import com.pridatra.read.util.ToastUtil;

public class FindBookActivity extends BaseActivity<FindBookPresenter> implements CatalogView {
    @BindView(R.id.et_book_name)
    EditText etBookName;
    @BindView(R.id.et_book_author)
    EditText etBookAuthor;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_book;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerFindBookComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {

    }

    public void finishActivity() {
        finish();
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_submit:
                // TextUtils.isEmpty rejects only a zero-length name, so a name of just spaces
                // counts as filled and gets the success toast.
                String bookName = this.etBookName.getText().toString();
                if (TextUtils.isEmpty(bookName)) {
                    ToastUtil.showLongToast(R.string.tip_book_name);
                } else {
                    ToastUtil.showLongToast(R.string.tip_submit_success);
                }
                break;
        }
    }
}
