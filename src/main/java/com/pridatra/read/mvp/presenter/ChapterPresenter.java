/*
 * Fetches the chapter list of a book, puts a title page at the front, and renumbers every chapter
 * before handing the list to the view. setBookId must run first, because both the request and the
 * title page use the stored id. Each chapter gets the book id, a 0-based index, and a path made
 * from the MD5 of its chapter id followed by its version.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.ChapterModel2;
import com.pridatra.read.contract.ChapterView;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.util.Md5Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChapterPresenter extends BasePresenter<ChapterModel2, ChapterView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    b_2 imageLoader;
    @Inject
    g appManager;
    private String bookId;

    public ChapterPresenter(ChapterModel2 model, ChapterView view) {
        super(model, view);
    }

    public void loadChapters() {
        BookReq req = new BookReq(bookId);
        mModel.fetchChapters(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行UI操作
                .compose(com.jess.arms.d.g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<Chapter>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResp<List<Chapter>> response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        // The list is changed in place, so the view receives the same list object
                        // that the response carried.
                        List<Chapter> chapters = response.getData();
                        // With no list there is nothing to put the title page in front of, so the
                        // view is not updated.
                        if (chapters == null)
                            return;

                        Chapter chapter = new Chapter();
                        chapter.setTitle("扉页");
                        chapter.setIndex(0);
                        chapter.setChapter_id("0");
                        chapter.setVersion("0");
                        chapter.setPath(Md5Utils.md5(bookId));
                        chapter.setIsTitlePage(true);
                        chapter.setBook_id(bookId);
                        chapter.setContentType("cover");
                        // Inserting at position 0 shifts every server chapter one place, so the
                        // loop renumbers them: 3 server chapters become indexes 1 to 3, with the
                        // title page at 0.
                        chapters.add(0, chapter);

                        int index = 0;
                        for (Chapter item : chapters) {
                            item.setBook_id(bookId);
                            // Only the first item, the inserted title page, ends with isTitlePage
                            // true; every other chapter is set to false whatever the server sent.
                            item.setIsTitlePage(index == 0);
                            // Example: chapter_id "12" with version "3" gets the path md5("123").
                            item.setPath(Md5Utils.md5(item.chapter_id + item.getVersion()));
                            item.setIndex(index);
                            index++;
                        }
                        mRootView.showChapters(chapters);
                    }
                });
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
