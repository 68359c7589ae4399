/*
 * Injection contract for MineFragment: a Builder takes an a_2 and a PageStateView, build returns
 * the component, and inject takes the fragment.
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.PageStateView;
import com.pridatra.read.ui.fragment.MineFragment;

public interface MineComponent {

    void inject(MineFragment fragment);


    interface Builder {
        Builder appComponent(a_2 appComponent);

        Builder module(PageStateView module);

        MineComponent build();
    }
}
