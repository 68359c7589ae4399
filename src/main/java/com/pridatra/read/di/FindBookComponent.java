/*
 * Declares the injector for FindBookActivity; its Builder takes the app component and a
 * CatalogView module, then build returns the component.
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.CatalogView;
import com.pridatra.read.ui.activity.FindBookActivity;

public interface FindBookComponent {

    void inject(FindBookActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(CatalogView module);

        FindBookComponent build();
    }
}
