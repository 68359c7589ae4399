/*
 * Declares how a TeenagersActivity is injected and a Builder that takes the a_2 component and a
 * RankView before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.RankView;
import com.pridatra.read.ui.activity.TeenagersActivity;

public interface TeenagersComponent {
    void inject(TeenagersActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(RankView rankView);

        TeenagersComponent build();
    }

}
