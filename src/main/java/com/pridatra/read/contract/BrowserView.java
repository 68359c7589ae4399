/*
 * View contract that either shows a list of Browser entries or reports that there is none.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Browser;

import java.util.List;

public interface BrowserView extends IView {
    void showNoBrowser();
    void showBrowsers(List<Browser> list);
}
