/*
 * Declares the injector for SettingActivity; its builder takes the a_2 app component and a
 * CommentView through module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.CommentView;
import com.pridatra.read.ui.activity.SettingActivity;

public interface SettingComponent {
  void inject(SettingActivity settingActivity);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(CommentView commentView);

    SettingComponent build();
  }
}
