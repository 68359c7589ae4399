/*
 * Declares how a ColumnsActivity is injected and a Builder that takes the a_2 component and a
 * ColumnDetailView before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.ColumnDetailView;
import com.pridatra.read.ui.activity.ColumnsActivity;

public interface ColumnsComponent {
    void inject(ColumnsActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(ColumnDetailView view);

        ColumnsComponent build();
    }

}
