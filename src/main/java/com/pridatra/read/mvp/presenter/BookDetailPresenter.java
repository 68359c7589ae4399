/*
 * Fetches the detail of one book and hands the view the book, its current chapter and its next
 * chapter for chapter navigation. setBookId must run before loadBookDetail, because the request is
 * built from the stored id. Results arrive on the main thread. An error hides the navigation.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.BookDetailModel2;
import com.pridatra.read.contract.BookDetailView;
import com.pridatra.read.mvp.model.entity.BookDetail;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BookDetailPresenter extends BasePresenter<BookDetailModel2, BookDetailView> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Null until setBookId runs; loadBookDetail sends whatever value is stored when it is called.
     */
    private String bookId;

    public BookDetailPresenter(BookDetailModel2 model, BookDetailView view) {
        super(model, view);
    }

    public void loadBookDetail() {
        BookReq req = new BookReq(bookId);
        // The request runs on the IO scheduler, and observeOn moves delivery to the main thread so
        // the view calls in the subscriber are allowed.
        mModel.fetchBookDetail(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<BookDetail>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber reports the error first, then the view hides its
                        // chapter navigation.
                        mRootView.hideChapterNav();
                    }

                    @Override
                    public void onNext(BaseResp<BookDetail> response) {
                        // A null or unsuccessful response is dropped without touching the view.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        BookDetail data = response.getData();
                        mRootView.showChapterNav(data.getBook(), data.getChapter(), data.getNextChapter());
                    }
                });
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler reference after the base class has finished its teardown.
        this.mErrorHandler = null;
    }
}
