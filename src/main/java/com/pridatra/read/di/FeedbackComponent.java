/*
 * Declares the injector for FeedbackActivity; its Builder takes the app component and a
 * ReadContentView module, then build returns the component.
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.ReadContentView;
import com.pridatra.read.ui.activity.FeedbackActivity;

public interface FeedbackComponent {

    void inject(FeedbackActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(ReadContentView module);

        FeedbackComponent build();
    }
}
