/*
 * Bare presenter using the raw BasePresenter type, with no model, view or behavior of its own.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
