/*
 * Shows the agreement and privacy text with tappable keyword links and a two-step agree/reject
 * flow; shouldBeCancelable returns false to the base dialog. initViews fills privacyModels, and
 * initData then scans two string resources for each model's keyword and wraps every match in a
 * LinkSpan. Agreeing reports onMenuShow and closes. Rejecting swaps in a second explanation panel
 * with an exit button, and tapping exit reports onMenuHide without closing the dialog.
 */
package com.pridatra.read.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.read.R;
import com.pridatra.read.R;
import com.pridatra.read.callback.ReadMenuListener;
import com.pridatra.read.mvp.model.entity.PrivacyModel;
import com.pridatra.read.widget.LinkSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PolicyDialog extends BaseDialog {
    @BindView(R.id.ll_privacy)
    ScrollView llPrivacy;
    @BindView(R.id.ll_privacy_tip)
    LinearLayout llPrivacyTip;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_privacy_tip_title)
    TextView tvPrivacyTipTitle;
    @BindView(R.id.btn_agree)
    TextView btnAgree;
    @BindView(R.id.btn_reject)
    TextView btnReject;
    @BindView(R.id.btn_exit)
    TextView btnExit;
    @BindView(R.id.tv_privacy_reject)
    TextView tvPrivacyReject;
    @BindView(R.id.card_view)
    CardView cardView;
    /**
     * May be null; every call on it is guarded by a null check.
     */
    private ReadMenuListener listener;
    /**
     * Each entry supplies a keyword to search for, plus the title and value handed to LinkSpan.
     */
    PrivacyModel[] privacyModels;

    public PolicyDialog(@NonNull Context context, ReadMenuListener readMenuListener) {
        super(context);
        this.listener = readMenuListener;
    }

    @Override
    protected boolean shouldBeCancelable() {
        return false;
    }

    @Override
    protected void initData() {
        // privacyModels must already be set by initViews, or the loop below throws
        // NullPointerException.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getResources().getString(R.string.privacy_policy1));
        for (PrivacyModel span : privacyModels) {
            // The keyword is compiled as a regular expression, so any metacharacters in it act as
            // regex syntax. Every match, not just the first, gets its own span.
            Pattern pattern = Pattern.compile(span.keyword);
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match from
                // joining the link.
                builder.setSpan(new LinkSpan(span.title
                        , span.value
                        , Color.parseColor("#00B278")
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvPrivacy.setText(builder);
        // Without LinkMovementMethod the spans are drawn, but taps on them are not delivered.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        // The same linking pass is repeated on a fresh builder for the text shown after a
        // rejection.
        builder = new SpannableStringBuilder(context.getResources().getString(R.string.privacy_reject));
        for (PrivacyModel span : privacyModels) {
            Pattern pattern = Pattern.compile(span.keyword);
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                builder.setSpan(new LinkSpan(span.title
                        , span.value
                        , Color.parseColor("#00B278")
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvPrivacyReject.setText(builder);
        tvPrivacyReject.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initViews() {
        // Two models, so each text gets links for up to two distinct keywords.
        privacyModels = new PrivacyModel[]{
                new PrivacyModel("用户服务协议", "《用户服务协议》", "/api/v1/user/agreement"),
                new PrivacyModel("隐私政策", "《隐私政策》", "/api/v1/privacy/policy")
        };
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_policy;
    }

    @OnClick({R.id.btn_agree, R.id.btn_reject, R.id.btn_exit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_agree) {
            if (listener != null) {
                listener.onMenuShow();
            }
            dismiss();
        } else if (i == R.id.btn_reject) {
            // Hides the policy text and the reject button and shows the tip panel and the exit
            // button. The dialog stays open, and the agree button is left visible, so agreeing
            // from this state still calls onMenuShow.
            llPrivacyTip.setVisibility(View.VISIBLE);
            llPrivacy.setVisibility(View.GONE);
            btnReject.setVisibility(View.GONE);
            btnExit.setVisibility(View.VISIBLE);
        } else if (i == R.id.btn_exit) {
            // Exit only notifies the listener. Dismissing the dialog or leaving is left to the
            // listener.
            if (listener != null) {
                listener.onMenuHide();
            }
        }
    }

}
