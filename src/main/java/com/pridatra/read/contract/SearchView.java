/*
 * View contract for search that shows AutoFill suggestions together with a key, the search
 * History, and a Search result. It also shows a book list with an isAdd flag.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.History;
import com.pridatra.read.mvp.model.entity.Search;

import java.util.List;

public interface SearchView extends IView {
    void showAutoFill(List<AutoFill> list, String key);

    void showHistory(List<History> histories);

    void showSearchResult(Search search);

    void showBooks(List<Book> books,boolean isAdd);
}
