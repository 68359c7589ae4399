/*
 * Collects a feedback text and a contact string and sends them through c.submitFeedback. Each text
 * change updates a count shown out of 400 and enables submit only for non-empty text; an empty
 * text at submit shows a toast instead. Tapping iv_image starts an image chooser with request code
 * 23, and onActivityResult passes each returned path to c.uploadFile. onImageUploaded loads the
 * given url into that same ImageView with Glide, and onContentLoaded shows a success toast and
 * closes the screen.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.app.BuildFlags;
import com.pridatra.read.contract.ReadContentView;
import com.pridatra.read.di.DaggerFeedbackComponent;
import com.pridatra.read.mvp.presenter.FeedbackPresenter;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ToastUtil;
import com.zhihu.matisse.a_2;

import java.util.Arrays;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements ReadContentView, TextWatcher {
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.et_contact)
    EditText etContact;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        this.etFeedbackContent.addTextChangedListener(this);
        // Request code 23 ties this launch to the check in onActivityResult; any other code is
        // ignored there.
        findViewById(R.id.iv_image).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 23));
        String alertKeywordString = PrefsStore.getInstance().getString("key_alert_keyword", "闪退,看不了,打不开,加载不出来");
        // The string is split only when it contains a comma, so a single keyword with no comma
        // leaves the array null.
        String[] alertKeywords = null;
        if (alertKeywordString.contains(",")) {
            alertKeywords = alertKeywordString.split(",");
        }

        String contentErrorKeywordString = PrefsStore.getInstance().getString(BuildFlags.contentErrorKeywordKey, BuildFlags.contentErrorKeywords);
        String[] contentErrorKeywords = null;
        if (contentErrorKeywordString.contains(",")) {
            contentErrorKeywords = contentErrorKeywordString.split(",");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 with RESULT_OK is handled. Each returned path goes to c.uploadFile
        // one at a time, in list order.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> paths = a_2.a(data);
            for (String path : paths) {
                c.uploadFile(path);
            }
            Log.e("OnActivityResult ", Arrays.toString(paths.toArray()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count is the full text length; typing 12 characters shows "12/400".
        int count2 = s.length();
        tvWordCount.setText(count2 + "/400");
        if (count2 > 0) {
            this.btnSubmit.setEnabled(true);
        } else {
            this.btnSubmit.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_submit:
                // Empty content stops here with a toast and no request.
                String contentStr = this.etFeedbackContent.getText().toString();
                if (TextUtils.isEmpty(contentStr)) {
                    ToastUtil.showShortToast(R.string.tip_feedback_content);
                    return;
                } else {
                    String url = etContact.getText().toString();
                    // The contact text is passed as typed, even when empty, followed by the
                    // constant 2 and three nulls.
                    c.submitFeedback(contentStr, url, 2, null, null, null);
                }
                break;
        }
    }

    @Override
    public void onContentLoaded() {
        ToastUtil.showShortToast(R.string.tip_feedback_success);
        finish();
    }

    @Override
    public void onImageUploaded(String url) {
        // Glide loads asynchronously and sets the image when it arrives; the view that opened the
        // chooser is the one that shows the result.
        Glide.with(this).load(url).into((ImageView) findViewById(R.id.iv_image));
    }

    public void finishActivity() {
        finish();
    }
}
