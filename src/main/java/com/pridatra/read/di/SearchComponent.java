/*
 * Declares the injector for SearchActivity; its builder takes the a_2 app component and a
 * SearchView through module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.SearchView;
import com.pridatra.read.ui.activity.SearchActivity;

public interface SearchComponent {
  void inject(SearchActivity searchActivity);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(SearchView searchView);

    SearchComponent build();
  }
}
