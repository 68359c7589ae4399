/*
 * Declares injection into GenderActivity and a Builder that takes an AdView and an a_2
 * appComponent before build().
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.AdView;
import com.pridatra.read.ui.activity.GenderActivity;

public interface GenderComponent {
    void inject(GenderActivity activity);

    interface Builder {
        Builder genderModule(AdView view);

        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        GenderComponent build();
    }
}
