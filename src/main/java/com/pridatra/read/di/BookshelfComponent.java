/*
 * Declares the injector for BookshelfFragment; its builder needs the a_2 app component and a
 * ReadHistoryView given to module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.ReadHistoryView;
import com.pridatra.read.ui.fragment.BookshelfFragment;

public interface BookshelfComponent {
  void inject(BookshelfFragment bookshelfFragment);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(ReadHistoryView readHistoryView);

    BookshelfComponent build();
  }
}
