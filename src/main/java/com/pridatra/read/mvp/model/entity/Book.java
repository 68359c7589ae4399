/*
 * Holds one shelf book. Its values travel three ways: through the full constructor and the getters
 * and setters, through a Parcel in a fixed field order, and lazily through the DaoSession set by
 * __setDaoSession. getBookChapterList and getRecord query that session on first use and cache the
 * result in transient fields. Transient fields are neither parceled nor passed to the full
 * constructor.
 */
package com.pridatra.read.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridatra.read.mvp.model.sqlite.dao.ChapterDao;
import com.pridatra.read.mvp.model.sqlite.dao.DaoSession;
import com.pridatra.read.mvp.model.sqlite.dao.RecordDao;

import org.greenrobot.greendao.DaoException;

import java.util.Date;
import java.util.List;

/**
 * A book on the shelf (table "bookshelf", see BookDao). Field names are the server's JSON keys and
 * BookDao's property names. The chapter list, the checked flag and the session are not persisted.
 */
public class Book implements Parcelable {
    private String id;
    private String name;
    private String author;
    private String cat_name;
    /**
     * Parceled as a float; the other numbers use int or long as declared.
     */
    private float score;
    private int popularity;
    private int category_rank;
    private int chapter_count;
    private boolean completed;
    private String cover_url;
    private long last_version;
    private String last_chapter_name;
    private int word_count;
    private String summary;
    private int book_type;
    private int mode;
    /**
     * Both dates may be null; in a Parcel, null is written as -1.
     */
    private Date create_time;
    private Date modify_time;
    /**
     * The three public flags are set directly as well as through their getters and setters, and
     * they are parceled as bytes.
     */
    public boolean update;
    public boolean isRead;
    public boolean tipUpdate;
    private String url;

    /** Selection state of the shelf edit screens. */
    public transient boolean isChecked;
    /** Chapters handed along with the book; saved separately. */
    private transient List<Chapter> bookChapters;

    /** Used for active entity operations. */
    private transient DaoSession daoSession;
    /**
     * Cached result of getRecord; it is valid only while record__resolvedKey equals id.
     */
    private transient Record record;
    /**
     * The id that record was loaded for. null means no lookup has been cached yet.
     */
    private transient String record__resolvedKey;

    /**
     * Leaves every field at its Java default: nulls, 0 and false.
     */
    public Book() {
    }

    /**
     * The argument order follows the field order declared above; transient fields are not among
     * the arguments.
     */
    public Book(String id, String name, String author, String cat_name, float score, int popularity, int category_rank, int chapter_count, boolean completed, String cover_url, long last_version, String last_chapter_name, int word_count, String summary, int book_type, int mode, Date create_time, Date modify_time, boolean update, boolean isRead, boolean tipUpdate, String url) {
        this.id = id;
        this.name = name;
        this.author = author;
        this.cat_name = cat_name;
        this.score = score;
        this.popularity = popularity;
        this.category_rank = category_rank;
        this.chapter_count = chapter_count;
        this.completed = completed;
        this.cover_url = cover_url;
        this.last_version = last_version;
        this.last_chapter_name = last_chapter_name;
        this.word_count = word_count;
        this.summary = summary;
        this.book_type = book_type;
        this.mode = mode;
        this.create_time = create_time;
        this.modify_time = modify_time;
        this.update = update;
        this.isRead = isRead;
        this.tipUpdate = tipUpdate;
        this.url = url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value. Transient state (chapters, checked flag, session,
     * record) starts empty.
     */
    protected Book(Parcel in) {
        id = in.readString();
        name = in.readString();
        author = in.readString();
        cat_name = in.readString();
        score = in.readFloat();
        popularity = in.readInt();
        category_rank = in.readInt();
        chapter_count = in.readInt();
        // A boolean is read back as true for any nonzero byte.
        completed = in.readByte() != 0;
        cover_url = in.readString();
        last_version = in.readLong();
        last_chapter_name = in.readString();
        word_count = in.readInt();
        summary = in.readString();
        book_type = in.readInt();
        mode = in.readInt();
        long create_time_ms = in.readLong();
        // -1 marks null, so a real Date at -1 ms comes back as null.
        create_time = create_time_ms == -1 ? null : new Date(create_time_ms);
        long modify_time_ms = in.readLong();
        modify_time = modify_time_ms == -1 ? null : new Date(modify_time_ms);
        update = in.readByte() != 0;
        isRead = in.readByte() != 0;
        tipUpdate = in.readByte() != 0;
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeString(cat_name);
        dest.writeFloat(score);
        dest.writeInt(popularity);
        dest.writeInt(category_rank);
        dest.writeInt(chapter_count);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeString(cover_url);
        dest.writeLong(last_version);
        dest.writeString(last_chapter_name);
        dest.writeInt(word_count);
        dest.writeString(summary);
        dest.writeInt(book_type);
        dest.writeInt(mode);
        dest.writeLong(create_time != null ? create_time.getTime() : -1);
        dest.writeLong(modify_time != null ? modify_time.getTime() : -1);
        dest.writeByte((byte) (update ? 1 : 0));
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte((byte) (tipUpdate ? 1 : 0));
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Used by Android to rebuild Book objects and arrays from a Parcel.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getCategory_rank() {
        return category_rank;
    }

    public void setCategory_rank(int category_rank) {
        this.category_rank = category_rank;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    /**
     * Named get rather than is, like the other boolean getters here.
     */
    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public long getLast_version() {
        return last_version;
    }

    public void setLast_version(long last_version) {
        this.last_version = last_version;
    }

    public String getLast_chapter_name() {
        return last_chapter_name;
    }

    public void setLast_chapter_name(String last_chapter_name) {
        this.last_chapter_name = last_chapter_name;
    }

    public int getWord_count() {
        return word_count;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getBook_type() {
        return book_type;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getModify_time() {
        return modify_time;
    }

    public void setModify_time(Date modify_time) {
        this.modify_time = modify_time;
    }

    public boolean getUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getTipUpdate() {
        return tipUpdate;
    }

    public void setTipUpdate(boolean tipUpdate) {
        this.tipUpdate = tipUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns only what was set or cached, without querying.
     */
    public List<Chapter> getBookChapters() {
        return bookChapters;
    }

    public void setBookChapters(List<Chapter> bookChapters) {
        this.bookChapters = bookChapters;
    }

    /**
     * The chapters handed along, else the stored ones of this book in index order (null when the
     * book is not attached to a session).
     */
    public List<Chapter> getBookChapterList() {
        // The query runs only when no list is held and a session is attached. Its result, even an
        // empty list, is kept, so later calls do not query again. setBookChapters(null) makes the
        // next call query again.
        if (bookChapters == null && daoSession != null) {
            bookChapters = daoSession.getChapterDao().queryBuilder()
                    .where(ChapterDao.Properties.Book_id.eq(id))
                    .orderAsc(ChapterDao.Properties.Index)
                    .list();
        }
        return bookChapters;
    }

    /**
     * Sets the transient selection flag, which is not stored or parceled.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Without a session, getBookChapterList cannot query and getRecord throws.
        this.daoSession = daoSession;
    }

    /** To-one relationship to the reading record of this book, resolved on first access. */
    public Record getRecord() {
        // The record shares its primary key with the book id.
        String __key = this.id;
        // A lookup runs when nothing is cached or the id has changed since the last lookup. With a
        // null id, the saved key stays null, so every call looks up again.
        if (record__resolvedKey == null || !record__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Only reached when a lookup is needed; a cached record is returned even if the
                // session is gone.
                throw new DaoException("Entity is detached from DAO context");
            }
            RecordDao targetDao = daoSession.getRecordDao();
            // A missing record gives null, which is cached with the key like a found one.
            Record recordNew = targetDao.load(__key);
            // The record and its key are set together under the entity's lock. The load above runs
            // outside the lock, so two threads may both load.
            synchronized (this) {
                record = recordNew;
                record__resolvedKey = __key;
            }
        }
        return record;
    }
}
