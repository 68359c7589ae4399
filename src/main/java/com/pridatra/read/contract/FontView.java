/*
 * View contract with one method that shows the given int font size.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;

public interface FontView extends IView {

    void showFontSize(int size);
}
