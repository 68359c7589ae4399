/*
 * View contract with separate lists for recent and favorite books, and an empty state.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Book;

import java.util.List;

public interface ReadHistoryView extends IView {
    void showRecentBooks(List<Book> books);

    void showFavoriteBooks(List<Book> books);

    void showEmpty();
}
