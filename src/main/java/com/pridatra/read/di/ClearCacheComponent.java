/*
 * Declares how a ClearCacheActivity is injected and a Builder that takes the a_2 component and a
 * DownloadView before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.DownloadView;
import com.pridatra.read.ui.activity.ClearCacheActivity;

public interface ClearCacheComponent {
    void inject(ClearCacheActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(DownloadView view);

        ClearCacheComponent build();
    }

}
