/*
 * On open, marks the label of the saved gender as selected. A tap on either label saves that
 * gender, posts a SimpleEvent on the RxBus and closes the screen.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.contract.HistoryView;
import com.pridatra.read.di.DaggerGenderSettingComponent;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.SimpleEvent;
import com.pridatra.read.mvp.presenter.GenderSettingPresenter;

/**
 * Changes the reading gender from the mine tab; the mine header and the category tab follow
 * through a SimpleEvent.
 */
public class GenderSettingActivity extends BaseActivity<GenderSettingPresenter> implements HistoryView {

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gender_setting;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerGenderSettingComponent.builder().appComponent(appComponent).genderSettingModule(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // A stored value matching neither enum value leaves both labels unselected.
        int gender = AppConfig.getInstance().getGender();
        findViewById(R.id.tv_boy).setSelected(gender == GenderEnum.BOY.getValue());
        findViewById(R.id.tv_girl).setSelected(gender == GenderEnum.GIRL.getValue());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_boy).setOnClickListener(v -> saveGender(GenderEnum.BOY));
        findViewById(R.id.tv_girl).setOnClickListener(v -> saveGender(GenderEnum.GIRL));
    }

    private void saveGender(GenderEnum gender) {
        AppConfig.getInstance().saveGender(gender);
        // Posted after saving, so listeners that read AppConfig get the new value.
        RxBus.getInstance().post(new SimpleEvent());
        // The labels are not reselected here because the screen closes right away.
        finish();
    }
}
