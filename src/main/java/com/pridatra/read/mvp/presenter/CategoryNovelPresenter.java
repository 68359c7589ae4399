/*
 * Loads filtered, paged books for a category. The setters store parent id, category, status, sort
 * order, word count and count, and loadBooks builds the request from these plus the current page.
 * A new load restarts at page 1 and replaces the collected list; otherwise the next page is
 * appended. Failed requests are retried before the error handler sees them, and the view is told
 * the load finished however the stream ends.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.CategoryBookModel;
import com.pridatra.read.contract.CategoryBookView;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.CategoryReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CategoryNovelPresenter extends BasePresenter<CategoryBookModel, CategoryBookView> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Sent in the request and passed back to the view with the results; only setCount changes it.
     */
    private int count;
    private int page = 1;
    private int categoryId;
    private int parentId;
    private int sortOrder;
    private int status;
    private int wordCount;
    /**
     * Collected results. onNext reaches this field as CategoryNovelPresenter.this.books because a
     * local variable there has the same name.
     */
    private List<Book> books = new ArrayList<>();

    public CategoryNovelPresenter(CategoryBookModel model, CategoryBookView view) {
        super(model, view);
    }

    public void loadBooks(boolean newLoad) {
        // page is reset before the request is built, so a new load asks for page 1.
        if (newLoad) page = 1;
        CategoryReq req = new CategoryReq(parentId, categoryId, status, sortOrder, wordCount, count, page);
        mModel.fetchCategoryBooks(req)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so onLoadFinish is
                    // called however the stream ends.
                    mRootView.onLoadFinish();
                })
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<PageResp<List<Book>>>(mErrorHandler) {

                    @Override
                    public void onNext(PageResp<List<Book>> response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        boolean hasMore = response.has_more();
                        // page advances as soon as a successful response reports more data, before
                        // the books are merged. Example: page 3 with has_more true leaves page at
                        // 4 for the next append.
                        if (hasMore)
                            page++;
                        List<Book> books = response.getData();
                        // newLoad is captured from the call, so old results are cleared only when
                        // the response arrives; until then the view keeps the old list.
                        if (newLoad)
                            CategoryNovelPresenter.this.books.clear();
                        CategoryNovelPresenter.this.books.addAll(books);
                        mRootView.showCategoryBooks(CategoryNovelPresenter.this.books, hasMore, count);
                    }
                });
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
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
