/*
 * View contract covering two page states, empty and error.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;

public interface PageStateView extends IView {
    void showEmpty();

    void showError();
}
