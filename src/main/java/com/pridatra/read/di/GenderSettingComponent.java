/*
 * Declares injection into GenderSettingActivity and a Builder that takes a HistoryView and an a_2
 * appComponent before build() returns the component.
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.HistoryView;
import com.pridatra.read.ui.activity.GenderSettingActivity;

public interface GenderSettingComponent {
    void inject(GenderSettingActivity activity);

    interface Builder {
        Builder genderSettingModule(HistoryView view);

        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        GenderSettingComponent build();
    }
}
