/*
 * Declares injection into MainActivity and a Builder that takes a FontView and an a_2 appComponent
 * before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.FontView;
import com.pridatra.read.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder mainModule(FontView view);

        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        MainComponent build();
    }
}
