/*
 * Declares the injector for BrowseActivity; its builder takes the a_2 app component and a
 * BrowserView through module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.BrowserView;
import com.pridatra.read.ui.activity.BrowseActivity;

public interface BrowseComponent {
  void inject(BrowseActivity browseActivity);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(BrowserView browserView);

    BrowseComponent build();
  }
}
