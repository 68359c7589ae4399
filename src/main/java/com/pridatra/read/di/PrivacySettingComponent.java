/*
 * Injection contract for PrivacySettingActivity: the Builder takes an a_2 and a ProgressView
 * before build, and the built component's inject takes the activity.
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.ProgressView;
import com.pridatra.read.ui.activity.PrivacySettingActivity;

public interface PrivacySettingComponent {
  void inject(PrivacySettingActivity activity);
  
  interface Builder {
    Builder appComponent(a_2 appComponent);
    
    Builder module(ProgressView module);
    
    PrivacySettingComponent build();
  }
}
