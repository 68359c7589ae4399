/*
 * Declares how a ColumnFragment is injected and a Builder that takes the a_2 component and a
 * ColumnView before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.ColumnView;
import com.pridatra.read.ui.fragment.ColumnFragment;

public interface ColumnFragmentComponent {
    void inject(ColumnFragment fragment);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(ColumnView view);

        ColumnFragmentComponent build();
    }
}
