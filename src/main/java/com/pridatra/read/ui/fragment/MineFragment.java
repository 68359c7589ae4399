/*
 * Runs the reader's profile page. It shows an avatar and a gender label chosen from the stored
 * gender, and opens a settings or info screen for each row tapped. i calls showError, which,
 * whatever its name, is the method that fills in the gender label and avatar. Most rows start
 * their screen through launchActivity. The rate row opens a market link for this app, and the
 * find-book row calls startActivity directly.
 */
package com.pridatra.read.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.e_2;
import com.jess.arms.d.a_2;
import com.jess.arms.d.f_2;
import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.contract.PageStateView;
import com.pridatra.read.di.MineComponentImpl;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.mvp.presenter.MinePresenter;
import com.pridatra.read.ui.activity.AboutActivity;
import com.pridatra.read.ui.activity.BrowseActivity;
import com.pridatra.read.ui.activity.FindBookActivity;
import com.pridatra.read.ui.activity.GenderSettingActivity;
import com.pridatra.read.ui.activity.ProblemActivity;
import com.pridatra.read.ui.activity.SettingActivity;
import com.pridatra.read.ui.activity.TeenagersActivity;

public class MineFragment extends e_2<MinePresenter> implements PageStateView {
    @BindView(R.id.btn_gender)
    TextView btnGender;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_teenagers_mode)
    TextView tvTeenagersMode;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_user_nike)
    TextView tvUserNike;

    // 依赖注入
    @Override
    public void g(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        MineComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // Delegates to showError, which fills in the gender label and avatar.
        showError();
    }

    // 按当前性别显示头像和性别文字
    @Override
    public void showError() {
        // Boy and girl each get their own text and avatar. Any other value shows the unknown label
        // with the boy avatar. Each branch reads the stored gender again instead of keeping it in
        // a variable.
        if (AppConfig.getInstance().getGender() == GenderEnum.BOY.getValue()) {
            btnGender.setText(R.string.boy);
            ivAvatar.setImageResource(R.mipmap.ic_my_boy);
        } else if (AppConfig.getInstance().getGender() == GenderEnum.GIRL.getValue()) {
            btnGender.setText(R.string.girl);
            ivAvatar.setImageResource(R.mipmap.ic_my_girl);
        } else {
            ivAvatar.setImageResource(R.mipmap.ic_my_boy);
            btnGender.setText(R.string.unknown);
        }
    }

    @Override
    public void showEmpty() {

    }

    // 加载布局
    @Override
    public View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    public void launchActivity(@NonNull Intent intent) {
        f_2.a(intent);
        a_2.d(intent);
    }

    @OnClick({ R.id.tv_browse, R.id.tv_gender, R.id.tv_feedback, R.id.tv_teenagers_mode, R.id.tv_setting, R.id.tv_about, R.id.tv_rate, R.id.tv_find_book})
    public void onViewClicked(View view) {
        // One handler serves all eight rows listed in @OnClick, and the view id picks the screen
        // to open.
        switch (view.getId()) {
            case R.id.tv_browse:
                launchActivity(new Intent(getContext(), BrowseActivity.class)); break;
            case R.id.tv_gender:
                launchActivity(new Intent(getContext(), GenderSettingActivity.class)); break;
            case R.id.tv_feedback:
                launchActivity(new Intent(getContext(), ProblemActivity.class)); break;
            case R.id.tv_teenagers_mode:
                launchActivity(new Intent(getContext(), TeenagersActivity.class)); break;
            case R.id.tv_setting:
                launchActivity(new Intent(getContext(), SettingActivity.class)); break;
            case R.id.tv_about:
                launchActivity(new Intent(getContext(), AboutActivity.class)); break;
            case R.id.tv_rate:
                try {
                    // Builds a market details link for this app's package. Any exception, such as
                    // no app handling the link or getActivity returning null, is printed and the
                    // tap does nothing.
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK starts the store page in its own task instead of on this app's back
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_find_book:
                // Started directly, not through launchActivity like the other rows.
                startActivity(new Intent(getContext(), FindBookActivity.class));
                break;
        }
    }
}
