/*
 * Builds the bookshelf from locally stored books, fills it once with server recommendations, and
 * asks the server which shelved books have updates. loadShelf chooses the path. On the first run
 * it sets a preference flag, then fetches, saves and shows the recommended books. Later runs show
 * the stored shelf and then check for updates. showShelf reads BookStore for the current mode and
 * appends an ADD placeholder. checkUpdates sends a compact id list, sets update flags on the local
 * books, saves them and reloads the view. Bus events registered in the constructor redraw the
 * shelf.
 */
package com.pridatra.read.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.d.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.event.ActionEvent;
import com.pridatra.read.event.MessageEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.contract.BookShelfModel;
import com.pridatra.read.contract.ReadHistoryView;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.req.UpdateReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.util.PrefsStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BookshelfPresenter extends BasePresenter<BookShelfModel, ReadHistoryView> {
    @Inject
    RxErrorHandler mErrorHandler;

    public BookshelfPresenter(BookShelfModel model, ReadHistoryView view) {
        super(model, view);
        // Both bus subscriptions are handed to addDispose so they are released together with the
        // presenter's other disposables.
        registerRefreshEvent();
        registerReloadEvent();
    }

    /**
     * Fetches the recommended books. Each one is tagged as RECOMMEND in the current reading mode
     * and recorded in browse history, then the whole batch is stored. Every outcome, including an
     * error, ends in showShelf(false), so no update check follows.
     */
    private void queryRecommendBooks() {
        BaseReq req = new BaseReq();
        mModel.fetchShelf(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<Book>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showShelf(false);
                    }

                    @Override
                    public void onNext(BaseResp<List<Book>> response) {
                        if (response == null || !response.isSuccess()) {
                            showShelf(false);
                            return;
                        }
                        List<Book> books = response.getData();
                        if (books != null && !books.isEmpty()) {
                            for (Book book : books) {
                                book.setBook_type(BookTypeEnum.RECOMMEND.getValue());
                                book.setMode(AppConfig.getInstance().getCurrentMode());
                                BookStore.getInstance().saveBrowser(book);
                            }
                            BookStore.getInstance().saveBooks(books);
                        }
                        showShelf(false);
                    }
                });
    }

    private void registerRefreshEvent() {
        // Any ActionEvent redraws the shelf from storage without asking the server anything.
        Disposable register = RxBus.getInstance().toObservable(ActionEvent.class).subscribe(v -> {
            showShelf(false);
        });
        addDispose(register);
    }

    private void registerReloadEvent() {
        // A MessageEvent first shows the empty state and then redraws the stored shelf over it.
        Disposable register = RxBus.getInstance().toObservable(MessageEvent.class).subscribe(v -> {
            mRootView.showEmpty();
            showShelf(false);
        });
        addDispose(register);
    }

    public void loadShelf() {
        // The flag defaults to false, so recommendations are fetched only while the key is unset.
        // The flag is written before the request is made, so a failed request is not retried on
        // later calls.
        boolean queryRecommend = PrefsStore.getInstance().getBoolean("key_query_recommend", false);
        if (!queryRecommend) {
            PrefsStore.getInstance().putBoolean("key_query_recommend", true);
            queryRecommendBooks();
        } else {
            showShelf(true);
        }
    }

    /**
     * Each call builds a new list with one ADD placeholder as its last item, and checkUpdates
     * receives that list with the placeholder included.
     */
    public void showShelf(boolean checkUpdates) {
        List<Book> recentBooks = BookStore.getInstance().getBooksByMode();
        Book addBook = new Book();
        addBook.setBook_type(BookTypeEnum.ADD.getValue());
        // The placeholder has only its book type set, and the view receives it as the final item.
        recentBooks.add(addBook);

        mRootView.showFavoriteBooks(recentBooks);
        if (checkUpdates)
            checkUpdates(recentBooks);
    }

    /**
     * Joins id, chapter_count, last_chapter_name and last_version with "|" for each book, joins
     * the books with commas, and sends the result as an UpdateReq. Books with an empty id or an id
     * of exactly 32 characters are left out.
     */
    public void checkUpdates(List<Book> localBooks) {
        if (localBooks == null || localBooks.isEmpty()) return;
        StringBuilder sbBuilder = new StringBuilder();
        for (Book localBook : localBooks) {
            // Example: books with ids 7 and 9 give "7|120|Ch 120|5,9|30|Ch 30|2," before the
            // trailing comma is removed.
            if (!TextUtils.isEmpty(localBook.getId()) && localBook.getId().length() != 32) {
                sbBuilder.append(localBook.getId()).append("|")
                        .append(localBook.getChapter_count()).append("|")
                        .append(localBook.getLast_chapter_name()).append("|")
                        .append(localBook.getLast_version())
                        .append(",");
            }
        }

        // If no book qualified, no request is made and the view keeps what showShelf drew.
        if (sbBuilder.length() == 0) return;
        if (sbBuilder.length() > 0) {
            // Removes the last comma that the loop left behind.
            sbBuilder.delete(sbBuilder.length() - 1, sbBuilder.length());
        }

        String ids = sbBuilder.toString();
        // Clearing the builder does not affect ids, which already holds its own String.
        sbBuilder.setLength(0);

        UpdateReq req = new UpdateReq(ids);
        mModel.updateBooks(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<Book>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed check redraws the stored shelf with checkUpdates false, so the
                        // error does not start another request.
                        showShelf(false);
                    }

                    @Override
                    public void onNext(BaseResp<List<Book>> response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        List<Book> books = response.getData();
                        // Every local book is compared with every returned book by id. A returned
                        // book with no local match is ignored, and a local book with no match
                        // keeps its current flags.
                        int localCount = localBooks.size();
                        int updateCount = books.size();
                        for (int i = 0; i < localCount; i++) {
                            Book localBook = localBooks.get(i);
                            for (int j = 0; j < updateCount; j++) {
                                Book updateBook = books.get(j);
                                if (!TextUtils.equals(localBook.getId(), updateBook.getId())) {
                                    continue;
                                }
                                // 更新
                                if (updateBook.getLast_version() != 0L && updateBook.getLast_version() != localBook.getLast_version()) {
                                    localBook.setUpdate(true);
                                } else {
                                    localBook.setUpdate(false);
                                }
                                // The local version is overwritten even when the server sends 0,
                                // and that is the value the next check sends and compares against.
                                localBook.setLast_version(updateBook.getLast_version());
                                // 追更
                                if (updateBook.getLast_version() != 0L && !TextUtils.equals(updateBook.getLast_chapter_name(), localBook.getLast_chapter_name())
                                        && updateBook.getChapter_count() > localBook.getChapter_count()) {
                                    // tipUpdate needs a nonzero version, a different last chapter
                                    // name and a higher chapter count. Example: local 120 chapters
                                    // ending "Ch 120" against server 121 ending "Ch 121" gives
                                    // true.
                                    localBook.setTipUpdate(true);
                                } else {
                                    localBook.setTipUpdate(false);
                                }
                            }
                        }
                        // Persists the flags, then reloads from storage so the view reflects the
                        // saved state plus a fresh ADD placeholder.
                        // The ADD placeholder has no id and is no book to store.
                        List<Book> shelfBooks = new ArrayList<>();
                        for (Book book : localBooks) if (book.getBook_type() != BookTypeEnum.ADD.getValue()) shelfBooks.add(book);
                        BookStore.getInstance().saveBooks(shelfBooks);

                        List<Book> recentBooks = BookStore.getInstance().getBooksByMode();
                        Book addBook = new Book();
                        addBook.setBook_type(BookTypeEnum.ADD.getValue());
                        recentBooks.add(addBook);
                        // This path updates the view through showRecentBooks, while showShelf uses
                        // showFavoriteBooks.
                        mRootView.showRecentBooks(recentBooks);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
