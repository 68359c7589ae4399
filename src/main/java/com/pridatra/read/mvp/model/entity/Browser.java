/*
 * Holds one browsing-history row with the same book fields as Book, minus book_type, update and
 * tipUpdate. BrowserDao fills it through the full constructor or the setters and attaches a
 * DaoSession. getRecord then loads the matching reading record by id and caches it in two
 * transient fields. The class has no Parcel support, unlike Book.
 */
package com.pridatra.read.mvp.model.entity;

import com.pridatra.read.mvp.model.sqlite.dao.DaoSession;
import com.pridatra.read.mvp.model.sqlite.dao.RecordDao;

import org.greenrobot.greendao.DaoException;

import java.util.Date;

/**
 * A browsing-history row (table "browser", see BrowserDao): the book fields copied from a Book,
 * plus the reading record looked up by the book id.
 */
public class Browser {
    /**
     * Primary key of the row; getRecord also uses it as the record key.
     */
    private String id;
    private String name;
    private String author;
    private String cat_name;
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
    /**
     * Stored as a NOT NULL integer column, so an unset value is saved as 0.
     */
    private int mode;
    private Date create_time;
    private Date modify_time;
    /**
     * Private here, unlike the public flag of the same name in Book.
     */
    private boolean isRead;
    private String url;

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
    public Browser() {
    }

    /**
     * The argument order matches the column order that BrowserDao.readEntity reads, offsets 0 to
     * 18.
     */
    public Browser(String id, String name, String author, String cat_name, float score, int popularity, int category_rank, int chapter_count, boolean completed, String cover_url, long last_version, String last_chapter_name, int word_count, String summary, int mode, Date create_time, Date modify_time, boolean isRead, String url) {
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
        this.mode = mode;
        this.create_time = create_time;
        this.modify_time = modify_time;
        this.isRead = isRead;
        this.url = url;
    }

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

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // BrowserDao calls this from attachEntity. Without a session, getRecord throws once a
        // lookup is needed.
        this.daoSession = daoSession;
    }

    /** To-one relationship to the reading record of this book, resolved on first access. */
    public Record getRecord() {
        // The record shares its primary key with this row's id.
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
