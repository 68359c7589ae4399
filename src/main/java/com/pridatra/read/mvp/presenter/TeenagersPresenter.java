/*
 * Presenter pairing a RankModel2 with a RankView. It declares four package-visible collaborator
 * fields, including a b_2 and a g, and its onDestroy only calls BasePresenter's.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.RankModel2;
import com.pridatra.read.contract.RankView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TeenagersPresenter extends BasePresenter< RankModel2, RankView> {

    RxErrorHandler errorHandler;
    Application application;
    b_2 imageLoader;
    g appManager;
    public TeenagersPresenter(RankModel2 model, RankView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
