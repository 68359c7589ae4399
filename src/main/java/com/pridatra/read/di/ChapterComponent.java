/*
 * Declares how a ChapterActivity is injected and a Builder that takes the a_2 component and a
 * ChapterView before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.ChapterView;
import com.pridatra.read.ui.activity.ChapterActivity;

public interface ChapterComponent {
    void inject(ChapterActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(ChapterView view);

        ChapterComponent build();
    }
}
