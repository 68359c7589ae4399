/*
 * View contract that shows a list of books with an isAdd flag, or an empty state.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Book;

import java.util.List;

public interface BookListView extends IView {
    void showBooks(List<Book> list, boolean isAdd);

    void showEmpty();
}
