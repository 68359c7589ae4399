/*
 * Declares the injector for CategoryFragment; its builder takes the a_2 app component and a
 * CategoryView through module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.CategoryView;
import com.pridatra.read.ui.fragment.CategoryFragment;

public interface CategoryComponent {
  void inject(CategoryFragment categoryFragment);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(CategoryView categoryView);

    CategoryComponent build();
  }
}
