/*
 * Declares injection into LogoutActivity and a Builder taking a LoadingView and an a_2
 * appComponent before build() returns the component.
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.LoadingView;
import com.pridatra.read.ui.activity.LogoutActivity;

public interface LogoutComponent {
    void inject(LogoutActivity activity);

    interface Builder {
        Builder logoutModule(LoadingView view);

        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        LogoutComponent build();
    }
}
