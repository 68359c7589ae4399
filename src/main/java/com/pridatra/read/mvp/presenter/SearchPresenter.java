/*
 * Runs the search screen: paged book search, autofill suggestions, hot searches and a search
 * history kept in the local store. keyword and author are set through setters and read by the
 * search, autofill and history-saving calls, so they must be set beforehand. refresh resets the
 * page and clears results before searching; loadMore continues from the current page. Each history
 * change is a direct store call followed by reloading the whole history into the view. Network
 * calls subscribe on the io scheduler, deliver on the main thread and ignore null or unsuccessful
 * responses.
 */
package com.pridatra.read.mvp.presenter;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.SearchModel2;
import com.pridatra.read.contract.SearchView;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.History;
import com.pridatra.read.mvp.model.entity.Search;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.req.SearchReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchModel2, SearchView> {

    RxErrorHandler mErrorHandler;
    /**
     * One-based page of the next search; it moves on only when a response reports more results.
     */
    private int pageIndex = 1;
    private String keyword;
    private String author;
    /**
     * Results from every page since the last refresh; the view always receives this whole list.
     */
    List<Book> books = new ArrayList<>();

    public SearchPresenter(SearchModel2 model, SearchView view) {
        super(model, view);
    }


    private void searchBooks() {
        // Example: after refresh the request is for page 1; a response with has_more true moves
        // pageIndex to 2, and the next loadMore asks for page 2.
        SearchReq baseReq = new SearchReq(keyword, author, pageIndex);
        mModel.searchBookPage(baseReq).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<PageResp<List<Book>>>(mErrorHandler) {
                    @Override
                    public void onNext(PageResp<List<Book>> search) {
                        if (search == null || !search.isSuccess()) {
                            return;
                        }
                        boolean has_more = search.has_more();
                        // The page counter moves on before the results are added. Errors go only
                        // to the error handler, because there is no onError override that updates
                        // the view.
                        if (has_more) {
                            pageIndex++;
                        }
                        books.addAll(search.getData());

                        mRootView.showBooks(books, has_more);
                    }
                });
    }

    public void clearHistory() {
        // The history is cleared first and then reloaded, so the view is redrawn from what remains
        // in the store.
        BookStore.getInstance().clearHistories();
        loadHistory();
    }

    public void loadHistory() {
        List<History> result = BookStore.getInstance().getHistories();
        mRootView.showHistory(result);
    }

    public void loadAutoFill() {
        // Autofill uses the same keyword and author as the search but sends no page number.
        SearchReq baseReq = new SearchReq(keyword, author);
        mModel.fetchAutoFill(baseReq).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<AutoFill>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<AutoFill>> autoFill) {
                        if (autoFill == null || !autoFill.isSuccess()) {
                            return;
                        }
                        // keyword is read when the response arrives, not when the request was
                        // made, so a setKeyword call in between changes the keyword passed to the
                        // view.
                        mRootView.showAutoFill(autoFill.getData(), keyword);
                    }
                });
    }

    public void loadHotSearch() {
        BaseReq baseReq = new BaseReq();
        // Hot searches need neither keyword nor page, so an empty base request is sent.
        mModel.searchBooks(baseReq).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<Search>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<Search> search) {
                        if (search == null || !search.isSuccess()) {
                            return;
                        }
                        mRootView.showSearchResult(search.getData());
                    }
                });
    }

    public void saveHistory() {
        // Saves the current keyword and author with the current time as the modify time, then
        // reloads the list so the new entry shows at once.
        History history = new History();
        history.setName(keyword);
        history.setAuthor(author);
        history.setModify_time(new Date());
        BookStore.getInstance().saveHistory(history);
        this.loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public String getKeyword() {
        return keyword;
    }

    public void loadMore() {
        // Continues with whatever pageIndex the last successful response left, adding new results
        // to the existing list.
        searchBooks();
    }

    public void refresh() {
        // Both resets must happen before searching; otherwise page 1 results would be added after
        // the old list.
        pageIndex = 1;
        books.clear();
        searchBooks();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
