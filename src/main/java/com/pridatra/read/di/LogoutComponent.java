package com.pridatra.read.di;

import com.pridatra.read.contract.view.LogoutView;
import com.pridatra.read.ui.activity.LogoutActivity;

/**
 * Injection contract for LogoutActivity; an implementation needs both the view and the app
 * component.
 */
public interface LogoutComponent {
    void inject(LogoutActivity activity);

    interface Builder {
        Builder logoutModule(LogoutView view);

        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        LogoutComponent build();
    }
}
