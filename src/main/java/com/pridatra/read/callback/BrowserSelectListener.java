/*
 * Callback that receives the Browser a user picked plus a boolean defaultBrowser flag.
 */
package com.pridatra.read.callback;

import com.pridatra.read.mvp.model.entity.Browser;

public interface BrowserSelectListener {
    void onBrowserSelected(Browser browser, boolean defaultBrowser);
}
