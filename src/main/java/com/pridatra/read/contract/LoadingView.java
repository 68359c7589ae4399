/*
 * View contract that adds a single hideLoading call to the framework IView.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
    void hideLoading();
}
