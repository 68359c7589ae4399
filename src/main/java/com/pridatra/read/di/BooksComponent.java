/*
 * Declares the injector for BooksActivity; its builder takes the a_2 app component and a
 * BookListView through module() before build().
 */
package com.pridatra.read.di;

import com.jess.arms.a.a.a_2;
import com.pridatra.read.contract.BookListView;
import com.pridatra.read.ui.activity.BooksActivity;

public interface BooksComponent {
  void inject(BooksActivity booksActivity);

  interface Builder {
    Builder appComponent(a_2 appComponent);

    Builder module(BookListView bookListView);

    BooksComponent build();
  }
}
