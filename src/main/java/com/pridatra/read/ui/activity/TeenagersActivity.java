/*
 * Screen that switches teenager mode in AppConfig on and off. The button label shows the action
 * available: close while the mode is on and open otherwise. It is set in i and updated after each
 * change. Turning the mode on goes through TeenagersDialog, whose onOpen callback saves TEENAGERS;
 * turning it off saves NORMAL directly. Both changes post a new MessageEvent on RxBus and show a
 * toast.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.di.DaggerTeenagersComponent;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.MessageEvent;
import com.pridatra.read.contract.RankView;
import com.pridatra.read.enums.ModeEnum;
import com.pridatra.read.util.ToastUtil;
import com.pridatra.read.mvp.presenter.TeenagersPresenter;
import com.pridatra.read.ui.dialog.TeenagersDialog;

public class TeenagersActivity extends BaseActivity<TeenagersPresenter> implements RankView , TeenagersDialog.Callback {
	@BindView(R.id.open_teenagers_mode)
	TextView openTeenagersMode;
	/**
	 * Non-null only while the dialog is showing, because its dismiss listener sets the field back
	 * to null.
	 */
	private TeenagersDialog teenagersDialog;


	@Override
	public int F(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_teenagers;
	}

	@Override
	public void x(@NonNull a_2 appComponent) {
		DaggerTeenagersComponent.builder().appComponent(appComponent).module(this).build().inject(this);
	}

	@Override
	public void i(@Nullable Bundle savedInstanceState) {
		boolean teenagerMode = AppConfig.getInstance().isTeenagerMode();
		openTeenagersMode.setText(teenagerMode?R.string.close:R.string.open_uppercase);
	}

	public void closeActivity() {
		finish();
	}

	@OnClick({R.id.iv_back, R.id.open_teenagers_mode })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				closeActivity();
				break;
			case R.id.open_teenagers_mode:
				if(!AppConfig.getInstance().isTeenagerMode()){
					// The null check stops repeated taps from stacking a second dialog over the
					// first.
					if(teenagersDialog == null){
						teenagersDialog = new TeenagersDialog(this, this);
						teenagersDialog.setOnDismissListener(dialog -> teenagersDialog = null);
						teenagersDialog.show();
					}
				}else {
					// Switching off needs no confirmation; the mode, label, toast and event are
					// updated in place.
					AppConfig.getInstance().saveMode(ModeEnum.NORMAL.getValue());
					openTeenagersMode.setText(R.string.open_uppercase);
					ToastUtil.showShortToast(R.string.close_teenagers_mode);
					RxBus.getInstance().post(new MessageEvent());
				}
				break;
		}
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onOpen() {
		// Called when the dialog is confirmed. It mirrors the switch-off branch in onViewClicked,
		// with TEENAGERS and the close label.
		AppConfig.getInstance().saveMode(ModeEnum.TEENAGERS.getValue());
		RxBus.getInstance().post(new MessageEvent());
		ToastUtil.showShortToast(R.string.open_teenagers_mode);
		openTeenagersMode.setText(R.string.close);
	}
}
