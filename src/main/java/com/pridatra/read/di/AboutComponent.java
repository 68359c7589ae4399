package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.BookView;
import com.pridatra.read.ui.activity.AboutActivity;

/**
 * Injection contract for AboutActivity; the builder needs the app component and a BookView.
 */
public interface AboutComponent {
    void inject(AboutActivity activity);

    interface Builder {
        Builder appComponent(a_2 appComponent);

        /**
         * The BookView given here is handed as-is to AboutPresenter.
         */
        Builder module(BookView module);

        AboutComponent build();
    }
}
