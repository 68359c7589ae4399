/*
 * Gives callers one shared access point for books, chapters, reading records, browse entries and
 * histories, all read and written through the single DaoSession taken from SessionHolder. Most
 * methods run synchronously on the calling thread. getChapters waits to query until its Single is
 * subscribed. saveChapters and saveBooksWithChapters queue their writes on an async session, so
 * those rows may not exist yet when the call returns. saveFile is the only method that writes to a
 * plain file instead of the database.
 */
package com.pridatra.read.mvp.model.bookshelf;

import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.enums.FileTypeEnum;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.IoUtils;
import com.pridatra.read.util.ThrowableUtils;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Browser;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.History;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.mvp.model.sqlite.dao.BookDao;
import com.pridatra.read.mvp.model.sqlite.dao.BrowserDao;
import com.pridatra.read.mvp.model.sqlite.dao.ChapterDao;
import com.pridatra.read.mvp.model.sqlite.dao.DaoSession;
import com.pridatra.read.mvp.model.sqlite.dao.HistoryDao;
import com.pridatra.read.mvp.model.sqlite.dao.RecordDao;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class BookStore {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile BookStore instance;

    private DaoSession session;
    private BookDao bookDao;

    /**
     * Taking the session here means the first use of BookStore also opens the database through
     * SessionHolder.
     */
    private BookStore() {
        session = SessionHolder.getInstance().getSession();
        bookDao = session.getBookDao();
    }

    public static BookStore getInstance() {
        if (instance == null) {
            synchronized (BookStore.class) {
                if (instance == null) {
                    instance = new BookStore();
                }
            }
        }
        return instance;
    }

    /**
     * Removes every book together with all chapters and reading records; browse entries and
     * histories are kept.
     */
    public void clearBooks() {
        bookDao.deleteAll();
        session.getChapterDao().deleteAll();
        session.getRecordDao().deleteAll();
    }

    public void clearBrowsers() {
        session.getBrowserDao().deleteAll();
    }

    /**
     * Deletes by query directly in the database without detaching Chapter objects the session
     * already holds.
     */
    public void deleteChaptersByBookId(final String bookId) {
        session.getChapterDao()
                .queryBuilder()
                .where(ChapterDao.Properties.Book_id.eq(bookId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Removes only the book row; its chapters and record stay unless cleared separately, for
     * example with deleteChaptersByBookId.
     */
    public void deleteBook(final Book book) {
        bookDao.delete(book);
    }

    public void clearHistories() {
        session.getHistoryDao().deleteAll();
    }

    /**
     * Only books whose mode equals the app's current mode, most recently modified first.
     */
    public List<Book> getBooksByMode() {
        return bookDao.queryBuilder()
                .where(BookDao.Properties.Mode.eq(AppConfig.getInstance().getCurrentMode()))
                .orderDesc(BookDao.Properties.Modify_time)
                .list();
    }

    /**
     * The query runs on the subscribing thread and again on every subscription; no sort is applied
     * to the chapters.
     */
    public Single<List<Chapter>> getChapters(final String bookId) {
        return Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                emitter.onSuccess(session.getChapterDao()
                        .queryBuilder()
                        .where(ChapterDao.Properties.Book_id.eq(bookId))
                        .list());
            }
        });
    }

    /**
     * unique() gives null when no record matches the book id.
     */
    public Record getRecord(final String bookId) {
        return session.getRecordDao()
                .queryBuilder()
                .where(RecordDao.Properties.Book_id.eq(bookId))
                .unique();
    }

    public Book getBook(final String bookId) {
        return bookDao.queryBuilder()
                .where(BookDao.Properties.Id.eq(bookId))
                .unique();
    }

    /**
     * A missing book counts as neither; otherwise this is true only for the LOCAL or BOOKSHELF
     * types.
     */
    public boolean isLocalOrBookshelf(final String bookId) {
        Book book = bookDao.queryBuilder()
                .where(BookDao.Properties.Id.eq(bookId))
                .unique();
        if (book == null) return false;
        return book.getBook_type() == BookTypeEnum.LOCAL.getValue()
                || book.getBook_type() == BookTypeEnum.BOOKSHELF.getValue();
    }

    public List<Browser> getBrowsers() {
        return session.getBrowserDao()
                .queryBuilder()
                .orderDesc(BrowserDao.Properties.Modify_time)
                .list();
    }

    public List<History> getHistories() {
        return session.getHistoryDao()
                .queryBuilder()
                .orderDesc(HistoryDao.Properties.Modify_time)
                .list();
    }

    /**
     * The transaction runs on an async session, so this returns before the chapters are stored.
     */
    public void saveChapters(final List<Chapter> chapterList) {
        session.startAsyncSession().runInTx(() -> session.getChapterDao().insertOrReplaceInTx(chapterList));
    }

    public void saveRecord(Record record) {
        session.getRecordDao().insertOrReplace(record);
    }

    public void saveBrowser(Book book) {
        Browser browser = BookFileUtils.toBrowser(book);
        session.getBrowserDao().insertOrReplace(browser);
    }

    /**
     * Returns SUCCESS after writing, ENOSPC when the failure's stack trace mentions a full device,
     * and ANOTHER for any other IOException; FileWriter is opened without append, so existing
     * content is replaced.
     */
    public FileTypeEnum saveFile(String dirPath, String fileName, String data) {
        File file = BookFileUtils.getDataFile(dirPath, fileName);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(data);
            writer.flush();
            IoUtils.closeQuietly(writer);
            return FileTypeEnum.SUCCESS;
        } catch (IOException e) {
            e.printStackTrace();
            IoUtils.closeQuietly(writer);
            // A full device is recognised only by searching the stack-trace text for that message.
            if (ThrowableUtils.getStackTraceString(e).contains("No space left on device")) {
                return FileTypeEnum.ENOSPC;
            } else {
                return FileTypeEnum.ANOTHER;
            }
        }
    }

    public void saveBook(Book book) {
        bookDao.insertOrReplace(book);
    }

    public void saveBooks(List<Book> bookList) {
        // One transaction covers the whole list, and rows whose key already exists are replaced.
        bookDao.insertOrReplaceInTx(bookList);
    }

    /**
     * In one queued transaction, each book's chapters are written first and then all books; a book
     * with null chapters is saved without any, and the call returns before the writes run.
     */
    public void saveBooksWithChapters(List<Book> bookList) {
        session.startAsyncSession().runInTx(() -> {
            for (Book book : bookList) {
                if (book.getBookChapters() != null) {
                    session.getChapterDao().insertOrReplaceInTx(book.getBookChapters());
                }
            }
            bookDao.insertOrReplaceInTx(bookList);
        });
    }

    public void saveHistory(History history) {
        session.getHistoryDao().insertOrReplace(history);
    }

}
