/*
 * Loads the books of one ranking page by page and shows the view the list built up so far.
 * setRankId should be called before the first load, because each request pairs the current page
 * with rankId, which starts at 0. refresh clears the list and starts again at page 1; loadMore
 * asks for whichever page the last response moved pageIndex to. Every path through the response
 * handler ends with a showEmpty call: success, unsuccessful response and error alike.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.BookPageView;
import com.pridatra.read.contract.RankBookModel;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.RankReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RankItemPresenter extends BasePresenter<RankBookModel, BookPageView> {

    /**
     * One-based page for the next request; it moves on only after a successful response that
     * reports more pages.
     */
    private int pageIndex = 1;
    /**
     * Running list of books from all pages loaded since the last refresh; the view always receives
     * this whole list.
     */
    private List<Book> books = new ArrayList<Book>();
    /**
     * Id of the ranking whose books are requested; it stays 0 until setRankId is called.
     */
    private int rankId;
    RxErrorHandler mErrorHandler;

    public RankItemPresenter(RankBookModel model, BookPageView view) {
        super(model, view);
    }


    public void loadBooks() {
        RankReq baseReq = new RankReq(pageIndex, rankId);

        mModel.fetchRankBooks(baseReq)
                .subscribeOn(Schedulers.io())

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<PageResp<List<Book>>>(mErrorHandler) {
                            @Override
                            public void onNext(PageResp<List<Book>> listPageResp) {
                                // A null or unsuccessful response leaves both the book list and
                                // pageIndex unchanged.
                                if (listPageResp == null || !listPageResp.isSuccess()) {
                                    mRootView.showEmpty();
                                    return;
                                }
                                List<Book> data = listPageResp.getData();
                                boolean has_more = listPageResp.has_more();
                                books.addAll(data);
                                // The view gets the list before pageIndex changes, so has_more is
                                // the only sign it has that another page exists.
                                mRootView.showPageBooks(books,has_more);
                                //pageIndex会增加
                                if (has_more) {
                                    pageIndex++;
                                }
                                // showEmpty runs after a successful page as well, once the books
                                // have been handed to the view.
                                mRootView.showEmpty();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // Called after the base handler has dealt with the error, so the
                                // view always gets this call when a request fails.
                                mRootView.showEmpty();
                            }
                        });
    }

    public void loadMore() {
        // No page arithmetic here: the page to fetch is whatever pageIndex the previous successful
        // response left behind.
        loadBooks();
    }

    public void refresh() {
        // The list and page must be reset before loading. Otherwise page 1 would be added after
        // the old results, for example 20 old books plus 20 new ones shown as 40.
        books.clear();
        pageIndex = 1;
        loadBooks();
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
