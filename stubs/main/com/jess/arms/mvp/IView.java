// Stand-in for MVPArms' IView: what every screen offers its presenter.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.d.a_2;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void launchActivity(@NonNull Intent intent) {
        a_2.d(intent);
    }
}
