/*
 * Declares how a WebViewActivity is injected and a Builder that takes the a_2 component and a
 * MessageView before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.MessageView;
import com.pridatra.read.ui.activity.WebViewActivity;

public interface WebViewComponent {
    void inject(WebViewActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(MessageView view);

        WebViewComponent build();
    }
}
