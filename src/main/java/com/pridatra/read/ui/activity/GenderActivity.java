/*
 * Two buttons each call choose with their gender, which saves it through AppConfig, starts
 * MainActivity and finishes this activity.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.contract.AdView;
import com.pridatra.read.di.DaggerGenderComponent;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.mvp.presenter.GenderPresenter;

/**
 * First-run gender pick: the choice is saved under "key_gender" (read by SplashActivity on later
 * starts), then the main screen opens and this one closes.
 */
public class GenderActivity extends BaseActivity<GenderPresenter> implements AdView {

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gender;
    }

    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerGenderComponent.builder().appComponent(appComponent).genderModule(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.btn_boy).setOnClickListener(v -> choose(GenderEnum.BOY));
        findViewById(R.id.btn_girl).setOnClickListener(v -> choose(GenderEnum.GIRL));
    }

    private void choose(GenderEnum gender) {
        // Saved before MainActivity starts, so screens opened from there read the new gender.
        AppConfig.getInstance().saveGender(gender);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back from returning to the gender choice.
        finish();
    }
}
