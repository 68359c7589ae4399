/*
 * View contract that receives a page of category books with hasMore and the page number, plus a
 * load-finished signal.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Book;

import java.util.List;

public interface CategoryBookView extends IView {

    void onLoadFinish();

    void showCategoryBooks(List<Book> list, boolean hasMore, int currentPage);
}
