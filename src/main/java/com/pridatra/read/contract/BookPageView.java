package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Book;

import java.util.List;

/**
 * Book page view; hasMore comes with each page of books.
 */
public interface BookPageView extends IView {

    void showPageBooks(List<Book> list, boolean hasMore);

    void showEmpty();
}
