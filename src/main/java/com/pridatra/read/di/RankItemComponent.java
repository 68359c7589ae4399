/*
 * Declares the injector for RankFragment; its builder takes the a_2 app component and a
 * BookPageView through module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.BookPageView;
import com.pridatra.read.ui.fragment.RankFragment;

public interface RankItemComponent {
  void inject(RankFragment rankFragment);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(BookPageView bookPageView);

    RankItemComponent build();
  }
}
