/*
 * Pages through the books of one category, collecting every loaded page in a single list that the
 * view is always given in full. page and books are shared between calls. loadBooks and
 * loadNextPage request the current page and append to the list. refreshBooks resets to page 1 and
 * empties the list first. setCategoryId should run before the first load, since the request reads
 * it.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.BookListView;
import com.pridatra.read.contract.ColumnBookModel;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.ColumnBookReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BooksPresenter extends BasePresenter<ColumnBookModel, BookListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * 1-based page number for the next request; it advances only when the server reports more
     * pages.
     */
    private int page = 1;
    private int categoryId;
    /**
     * Results collected across pages; each showBooks call is handed this same list object.
     */
    private List<Book> books = new ArrayList<>();

    public BooksPresenter(ColumnBookModel model, BookListView view) {
        super(model, view);

    }
    public void loadBooks() {
        ColumnBookReq req = new ColumnBookReq(page, categoryId);
        mModel.fetchColumnBooks(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<PageResp<List<Book>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onNext(PageResp<List<Book>> response) {
                        if (response != null && response.isSuccess()) {
                            // Example: page 1 comes back with has_more true and 20 books, so the
                            // view gets all 20 and page becomes 2, which the next call requests.
                            boolean hasMore = response.has_more();
                            books.addAll(response.getData());
                            mRootView.showBooks(books, hasMore);
                            if (hasMore) {
                                page ++;
                            }
                        }
                        mRootView.showEmpty();
                    }
                });
    }

    public void loadNextPage() {
        loadBooks();
    }

    public void refreshBooks() {
        // Both page and the list are reset before loading; otherwise the new first page would be
        // appended after the old results.
        page = 1;
        books.clear();
        loadBooks();
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
