/*
 * Runs the reading screen for one book: keeping the screen on, an ad timer stored in preferences,
 * loading the chapter list from the local store or the network, and fetching chapter text into
 * files. setBook is expected first, because saving, chapter loading, content loading and batch
 * downloading read the book field or bookDir. A chapter list from the network gets a cover page
 * added at index 0 and is renumbered. The saved reading record is then matched against it before
 * the view is asked to queue downloads. loadChapterContent fetches single chapters one after
 * another and writes each to its path; downloadChapters groups missing chapter ids into batches of
 * at most 20 and leaves running them to the view.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.app.rx.RxTransformers;
import com.pridatra.read.contract.ChapterDownloadView;
import com.pridatra.read.contract.ReadContentModel;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.enums.FileTypeEnum;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.ContentInfo;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.mvp.model.entity.TaskBean;
import com.pridatra.read.mvp.model.remote.req.BatchReq;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.Md5Utils;
import com.pridatra.read.util.NetworkUtils;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ToastUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ReaderPresenter extends BasePresenter<ReadContentModel, ChapterDownloadView> {

    private Book book;

    /**
     * Directory of the book's data files, derived from the book id in setBook; downloadChapters
     * looks for chapter files under it.
     */
    private String bookDir;

    /**
     * Subscription of the content download in progress; it is kept so a later loadChapterContent
     * call can cancel it before starting again.
     */
    private Subscription subscription;
    RxErrorHandler mErrorHandler;

    public ReaderPresenter(ReadContentModel model, ChapterDownloadView view) {
        super(model, view);
    }

    /**
     * 保持屏幕常亮
     */
    public void keepScreenOn(Activity activity) {
        try {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录最后看激励视频的时间
     */
    public void recordAdTime() {
        long time = System.currentTimeMillis();
        // Stores the current time in milliseconds under the same key that shouldShowAd reads,
        // which restarts the one-hour wait.
        PrefsStore.getInstance().putLong("key_listen_See_ad", time);
    }

    /**
     * 是否弹出激励视频播放当前章节
     */
    public boolean shouldShowAd() {
        // This check has a side effect: the first call, when nothing is stored, records the
        // current time. So the one-hour wait starts from that first check even if no ad was
        // watched.
        boolean should = true;
        long saveTime = PrefsStore.getInstance().getLong("key_listen_See_ad", 0L);
        long now = System.currentTimeMillis();
        // Zero is the default passed to getLong, so it means no time has been stored yet.
        if (saveTime == 0) {
            PrefsStore.getInstance().putLong("key_listen_See_ad", now);
            should = true;
        } else {
            // 3600000 ms is one hour. Example: an ad time stored 30 minutes ago gives 1800000,
            // which is not above the limit, so the result is false; after 61 minutes the result is
            // true.
            should = (now - saveTime) > 3600000L;
        }
        return should;
    }

    /**
     * 允许屏幕锁屏
     */
    public void allowScreenOff(Activity activity) {
        try {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置书籍
     */
    public void setBook(Book book) {
        try {
            this.book = book;
            // A null book is stored and the method returns early, so bookDir keeps the value from
            // any earlier book.
            if (this.book == null) {
                return;
            }
            bookDir = BookFileUtils.getDataFilePath(book.getId());
            Logger.logDebug(TAG, " 书籍信息 " + book.getName() + ";" + book.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBook() {
        try {
            // Any exception, including a null book, stops the remaining steps and is only printed.
            book.setModify_time(new Date());
            book.setMode(AppConfig.getInstance().getCurrentMode());
            book.setBook_type(BookTypeEnum.BOOKSHELF.getValue());
            BookStore.getInstance().saveBook(book);
            // Stored chapters are deleted before the current list is saved, so the store ends up
            // with exactly the book's present chapter list.
            BookStore.getInstance().deleteChaptersByBookId(book.getId());
            BookStore.getInstance().saveChapters(book.getBookChapters());
            mRootView.clearDownloads();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected CompositeDisposable compositeDisposable;

    /**
     * The container is created on first use. Every chapter-list subscription goes into it so that
     * onDestroy can dispose them all at once.
     */
    protected void addDisposable(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    /**
     * 异步加载本地的章节列表
     * 若无则网络获取
     */
    public void loadLocalChapters() {
        // The callback gets either the list or an error. On error the list is null, which the next
        // line treats the same as having no local chapters.
        addDisposable(BookStore.getInstance().getChapters(book.getId())
                .compose(RxTransformers::applySchedulers)
                .subscribe((dbBookChapters, throwable) -> {
                    boolean load = (dbBookChapters == null || dbBookChapters.isEmpty());
                    if (mRootView != null && !load) {
                        mRootView.showChapterStatus(dbBookChapters);
                    }
                    // The network list is fetched when nothing is stored locally or the book is
                    // flagged for update, and only while connected. The load flag tells
                    // loadChapters whether a failure would leave the view with no chapters at all.
                    if ((load || book.getUpdate()) && NetworkUtils.isConnected()) {
                        loadChapters(load);
                    }
                    if (load && !NetworkUtils.isConnected()) {
                        if (mRootView != null) {
                            mRootView.pauseDownload();
                        }
                    }
                }));
    }

    /**
     * 加载网络章节列表并同步阅读记录
     * 加载失败且无本地章节时暂停下载
     */
    private void loadChapters(boolean isEmpty) {
        // Without a book there is no id to request, so the download is paused instead.
        if (book == null) {
            if (mRootView != null)
                mRootView.pauseDownload();
            return;
        }
        addDisposable(fetchChapters(new BookReq(book.getId()))
                .doOnSuccess(chapters -> {
                    // An empty list also comes back from fetchChapters when the response fails;
                    // the cover and record work is skipped, and the subscriber then shows nothing.
                    if (chapters.isEmpty()) {
                        return;
                    }
                    Record bookRecord = BookStore.getInstance().getRecord(book.getId());
                    // The cover chapter gets chapter id "0" and version "0" and is placed in front
                    // of the list before numbering.
                    Chapter empty = new Chapter();
                    empty.setTitle("扉页");
                    empty.setIndex(0);
                    empty.setChapter_id("0");
                    empty.setVersion("0");
                    // The loop below replaces this path with the hash of the cover's chapter id
                    // and version, as it does for every chapter.
                    empty.setPath(Md5Utils.md5(book.getId() + book.getName() + book.getAuthor()));
                    empty.setIsTitlePage(true);
                    empty.setBook_id(book.getId());
                    empty.setContentType("cover");
                    chapters.add(0, empty);
                    Chapter record = null;
                    int position = 0;
                    // Numbers every chapter from 0 upward, marks only position 0 as the title
                    // page, and sets each path to a hash of chapter id plus version, so a new
                    // version maps to a different file. It also picks out the chapter whose id
                    // matches the saved record; if several match, the last one is kept.
                    for (Chapter bookChapter : chapters) {
                        bookChapter.setBook_id(book.getId());
                        bookChapter.setIsTitlePage(position == 0);
                        bookChapter.setPath(Md5Utils.md5(bookChapter.chapter_id + bookChapter.getVersion()));
                        bookChapter.setIndex(position);

                        if (bookRecord != null && TextUtils.equals(bookRecord.getChapter_id(), bookChapter.getChapter_id())) {
                            record = bookChapter;
                        }
                        position++;
                    }
                    // No chapter matched the saved record. A missing record is created at position
                    // 0, the cover. An existing record keeps its index, limited to the last
                    // chapter. Either way the page is reset to 0.
                    if (record == null) {
                        if (!chapters.isEmpty()) {
                            if (bookRecord == null) {
                                Chapter chapter =  chapters.get(0);
                                bookRecord = new Record();
                                bookRecord.setBook_id(book.getId());
                                bookRecord.setChapter_id(chapter.getChapter_id());
                                bookRecord.setChapter_name(chapter.getTitle());
                                bookRecord.setIndex(chapter.getIndex());
                            } else {
                                // Example: a saved index of 120 with 101 chapters (cover plus 100)
                                // becomes 100, the last chapter.
                                int index = bookRecord.getIndex();
                                if (index >= chapters.size()) {
                                    index = chapters.size() - 1;
                                }
                                Chapter chapter = chapters.get(index);
                                bookRecord.setIndex(chapter.getIndex());
                                bookRecord.setChapter_id(chapter.getChapter_id());
                                bookRecord.setChapter_name(chapter.getTitle());
                            }
                            bookRecord.setPage(0);
                            BookStore.getInstance().saveRecord(bookRecord);
                        }
                    } else if (!TextUtils.equals(bookRecord.getChapter_name(), record.getTitle())
                            || bookRecord.getIndex() != record.getIndex()) {
                        // The record matched by chapter id, but its title or position differs.
                        // Only the index is updated and saved; the stored chapter name stays as it
                        // was.
                        bookRecord.setIndex(record.getIndex());
                        BookStore.getInstance().saveRecord(bookRecord);
                    }
                })
                .compose(RxTransformers::applySchedulers)
                .subscribe(chapters -> {
                    // The view receives the whole renumbered list, cover included, after the
                    // download-cancel state is shown.
                    if (mRootView != null && chapters != null && !chapters.isEmpty()) {
                        mRootView.showDownloadCancel();
                        mRootView.showDownloadQueue(chapters);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // The download is paused only when there were no local chapters. If an update
                    // fails, the local list already shown stays usable.
                    if (isEmpty) {
                        mRootView.pauseDownload();
                    }
                }));
    }

    /**
     * 加载章节列表
     */
    private Single<List<Chapter>> fetchChapters(final BookReq req) {

        // A null, unsuccessful or data-less response becomes an empty list instead of an error, so
        // loadChapters treats it as having nothing to show.
        return mModel.fetchChapterList(req).map(info -> {
            if (info != null && info.isSuccess() && info.getData()!=null) {
                return info.getData();
            } else {
                return new ArrayList<>(1);
            }
        });
    }

    /**
     * 异步获取章节信息
     */
    private Single<ContentInfo> fetchContent(final BookReq req) {
        return mModel.fetchContentInfo(req).map(info->{
            if (info != null && info.isSuccess() && info.getData()!=null) {
                return info.getData();
            } else {
                return null;
            }
        });
    }

    /**
     * 异步获取章节信息
     */
    private Single<List<ContentInfo>> fetchContentBatch(final BatchReq req) {
        // Each batch waits 200 ms before its result is passed on. A failed response becomes an
        // empty list, so that batch simply yields no content.
        return mModel.fetchBatchContent(req).delay(200, TimeUnit.MILLISECONDS).map(info->{
            if (info != null && info.isSuccess() && info.getData()!=null) {
                return info.getData();
            } else {
                return new ArrayList<ContentInfo>(1);
            }
        });
    }

    /**
     * 加载章节内容
     *
     * @param chapters 章节
     */
    public void loadChapterContent(final List<Chapter> chapters, String bookId) {
        // Without a book id nothing is fetched; the view is only put back into its download-start
        // state.
        if (TextUtils.isEmpty(bookId)) {
            if (mRootView != null) {
                mRootView.showDownloadStart();
            }
            return;
        }
        Logger.logInfo(TAG, "loadChapterContent===============================");
        final int size = chapters.size();
        // Stops the previous content download so that its results no longer arrive alongside the
        // new ones.
        if (subscription != null) {
            subscription.cancel();
        }

        final List<Single<ContentInfo>> requests = new ArrayList<>(size);
        final ArrayDeque<String> paths = new ArrayDeque<>(size);
        final List<Chapter> pending = new ArrayList<>();
        try {
            // Title pages are written from the book summary without a request. Every other chapter
            // adds one entry, in the same order, to pending, requests and paths, which keeps the
            // three lined up.
            for (int i = 0; i < size; i++) {
                Chapter chapter = chapters.get(i);
                if (chapter.getIsTitlePage()) {
                    BookStore.getInstance().saveFile(bookId, chapter.getPath(), book.getSummary());
                } else {
                    pending.add(chapter);
                    requests.add(fetchContent(new BookReq(bookId, chapter.getChapter_id())));
                    paths.add(chapter.getPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a list holding only the cover page writes its file and returns here with
        // nothing to fetch.
        if (requests.isEmpty()) {
            return;
        }
        // concat subscribes to one request at a time and keeps their order, so results arrive in
        // the same order as paths and each can be paired with the next path in the queue.
        Single.concat(requests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ContentInfo>() {
                    // Path of the chapter whose result arrives next; it starts at the first queued
                    // path and moves on after each onNext.
                    String path = paths.poll();

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Asks for every item at once, since the number of results equals the
                        // number of requests; the subscription is saved so it can be cancelled
                        // later.
                        s.request(Integer.MAX_VALUE);
                        subscription = s;
                    }

                    @Override
                    public void onNext(ContentInfo info) {
                        try {
                            if (mRootView != null) {
                                if (info != null && !TextUtils.isEmpty(info.getContent())) {

                                    FileTypeEnum typeEnum = BookStore.getInstance().saveFile(bookId, path, info.getContent());
                                    //当前章节加载完成了进行提醒
                                    if (TextUtils.equals(path, pending.get(0).getPath()) && typeEnum == FileTypeEnum.SUCCESS) {
                                        // The done signal is only for the first pending chapter
                                        // saved successfully. A full-storage result or another
                                        // save failure, for any chapter, is reported through the
                                        // branches below.
                                        mRootView.showDownloadDone();
                                    } else if (typeEnum == FileTypeEnum.ENOSPC) {
                                        mRootView.resumeDownload();
                                        mRootView.showDownloadStart();
                                    } else if (typeEnum == FileTypeEnum.ANOTHER) {
                                        mRootView.showDownloadStart();
                                    }
                                } else if (TextUtils.equals(path, pending.get(0).getPath())) {
                                    // Empty content is reported only for the first pending
                                    // chapter; empty results for later chapters are skipped
                                    // without a view call.
                                    mRootView.showDownloadStart();
                                    Logger.logInfo("ApiBaseUrlManager", "====================isEmpty==========================" + path);
                                }
                            }
                            // The path moves on even when the view is gone, so it stays lined up
                            // with the remaining results.
                            path = paths.poll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable it) {
                        // The error reaches the view only when the failing path equals the first
                        // chapter of the list given to this method.
                        if (chapters.get(0).getPath().equals(path)) {
                            if (mRootView != null) {
                                mRootView.showDownloadStart();
                                Logger.logInfo("ApiBaseUrlManager","====================onError=========================="+ path);
                            }
                        }
                        it.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Scans the chapters after position and collects the ids of up to count chapters whose files
     * do not exist yet. Example: position 4 and count 50 start at index 5 and stop after 50 ids
     * are found or the list ends.
     */
    public void downloadChapters(int position, int count) {
        if (book != null && book.getBookChapters() != null && !book.getBookChapters().isEmpty()) {
            final List<TaskBean> tasks = new ArrayList<>();
            final List<Chapter> chapters = book.getBookChapters();
            final int size = chapters.size();
            int loaded = 0;
            List<String> ids = new ArrayList<>();
            for (int j = (position + 1); j < size; j++) {
                Chapter chapter = chapters.get(j);
                File file = new File(bookDir + File.separator + chapter.getPath());
                // When isValidBook returns true for the book, no chapter is collected, and the
                // method ends with the download error below.
                if (!BookFileUtils.isValidBook(book) && !file.exists()) {
                    ids.add(chapter.getChapter_id());
                    loaded++;
                    // A count of 0 or less is never equal to loaded, because loaded is at least 1
                    // here; in that case the scan runs to the end of the list.
                    if (loaded == count) {
                        break;
                    }
                }
            }
            if (loaded == 0) {
                mRootView.showDownloadError();
                return;
            }
            int taskId = 0;
            // Example: 45 ids give batches of 20, 20 and 5, with keys task-1, task-2 and task-3.
            final List<List<String>> partition = partition(ids, (20));
            for (List<String> subList : partition) {
                String taskKey = "task-" + (++taskId);
                TaskBean taskBean = new TaskBean(taskKey, book.getId());
                for (String id : subList) {
                    taskBean.addId(id);
                }
                tasks.add(taskBean);
            }
            // Task keys go into the deque in the same order as the requests, so the view can pair
            // each batch result with its key.
            final ArrayDeque<String> path = new ArrayDeque<>(partition.size());
            final List<Single<List<ContentInfo>>> requests = new ArrayList<>(tasks.size());
            for (TaskBean task : tasks) {
                requests.add(fetchContentBatch(new BatchReq(book.getId(), task.getIds())));
                path.add(task.getKey());
            }
            mRootView.mergeDownloads(book.getId(), requests, path);
        } else {
            ToastUtil.showShortToastText("目录加载异常，稍后重试");
        }
    }

    /**
     * Returns views made with subList over target, not copies. Example: 45 items with size 20 give
     * [0,20), [20,40) and [40,45). size must be positive, or the loop index never moves.
     */
    public List<List<String>> partition(List<String> target, int size) {
        final List<List<String>> partition = new ArrayList<>();
        for (int i = 0; i < target.size(); i += size) {
            partition.add(target.subList(i, Math.min(i + size, target.size())));
        }
        return partition;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is still null if no chapter loading was ever started.
        if (compositeDisposable != null) {
            //保证 Activity 结束时取消所有正在执行的订阅
            compositeDisposable.dispose();
        }
    }
}
