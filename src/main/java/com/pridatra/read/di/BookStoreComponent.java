package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.StoreView;
import com.pridatra.read.ui.fragment.BookStoreFragment;

/**
 * Component interface for BookStoreFragment; a builder needs both inputs.
 */
public interface BookStoreComponent {
  /**
   * Injects the fragment. The component must first be built with both inputs.
   */
  void inject(BookStoreFragment bookStoreFragment);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(StoreView storeView);

    BookStoreComponent build();
  }
}
