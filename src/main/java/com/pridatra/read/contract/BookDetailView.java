/*
 * View contract that shows chapter navigation for a book with its current and last chapter, or
 * hides it.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;

public interface BookDetailView extends IView {
    void showChapterNav(Book book,Chapter curChapter,Chapter lastChapter);

    void hideChapterNav();
}
