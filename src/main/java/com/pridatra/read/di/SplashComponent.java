/*
 * Declares how a SplashActivity is injected and a Builder that takes the a_2 component and a
 * PermissionView before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.PermissionView;
import com.pridatra.read.ui.activity.SplashActivity;

public interface SplashComponent {
    void inject(SplashActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(PermissionView view);

        SplashComponent build();
    }

}
