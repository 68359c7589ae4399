/*
 * Declares the injector for NovelFragment; its builder takes the a_2 app component and a
 * CategoryBookView through module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.CategoryBookView;
import com.pridatra.read.ui.fragment.NovelFragment;

public interface NovelComponent {
  void inject(NovelFragment novelFragment);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(CategoryBookView categoryBookView);

    NovelComponent build();
  }
}
