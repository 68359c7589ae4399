/*
 * Maps Book entities to the bookshelf table through greenDAO, keyed by the text ID column. The 22
 * columns keep one fixed order across Properties, createTable, both bindValues overloads and both
 * readEntity methods. Each bind index is the ordinal plus one, and each cursor column is the
 * offset plus the ordinal. Strings and dates are nullable and bound only when non-null, while
 * numbers and booleans are NOT NULL and always bound. Booleans are stored as 1 or 0 and dates as
 * epoch milliseconds; attachEntity hands the session kept since construction to each attached
 * entity.
 */
package com.pridatra.read.mvp.model.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pridatra.read.mvp.model.entity.Book;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookDao extends AbstractDao<Book, String> {

    /**
     * createTable writes the same name as a literal, so renaming the table needs both changed.
     */
    public static final String TABLENAME = "bookshelf";

    /**
     * Properties of entity Book.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which fixes its column position; the true
         * flag marks Id as the primary key, and the last argument is the column name used in SQL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Cat_name = new Property(3, String.class, "cat_name", false, "CAT_NAME");
        /**
         * Score is a float on the entity but sits in a REAL column; it is bound as a double and
         * read back with getFloat.
         */
        public final static Property Score = new Property(4, float.class, "score", false, "SCORE");
        public final static Property Popularity = new Property(5, int.class, "popularity", false, "POPULARITY");
        public final static Property Category_rank = new Property(6, int.class, "category_rank", false, "CATEGORY_RANK");
        public final static Property Chapter_count = new Property(7, int.class, "chapter_count", false, "CHAPTER_COUNT");
        /**
         * This flag, like update, isRead and tipUpdate, is stored in an INTEGER column as 1 or 0.
         */
        public final static Property Completed = new Property(8, boolean.class, "completed", false, "COMPLETED");
        public final static Property Cover_url = new Property(9, String.class, "cover_url", false, "COVER_URL");
        public final static Property Last_version = new Property(10, long.class, "last_version", false, "LAST_VERSION");
        public final static Property Last_chapter_name = new Property(11, String.class, "last_chapter_name", false, "LAST_CHAPTER_NAME");
        public final static Property Word_count = new Property(12, int.class, "word_count", false, "WORD_COUNT");
        public final static Property Summary = new Property(13, String.class, "summary", false, "SUMMARY");
        public final static Property Book_type = new Property(14, int.class, "book_type", false, "BOOK_TYPE");
        public final static Property Mode = new Property(15, int.class, "mode", false, "MODE");
        /**
         * Dates stay java.util.Date on the entity and become epoch-millisecond INTEGER values in
         * the column.
         */
        public final static Property Create_time = new Property(16, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Modify_time = new Property(17, java.util.Date.class, "modify_time", false, "MODIFY_TIME");
        public final static Property Update = new Property(18, boolean.class, "update", false, "UPDATE");
        public final static Property IsRead = new Property(19, boolean.class, "isRead", false, "IS_READ");
        public final static Property TipUpdate = new Property(20, boolean.class, "tipUpdate", false, "TIP_UPDATE");
        public final static Property Url = new Property(21, String.class, "url", false, "URL");
    }

    /**
     * Kept so attachEntity can set this session on every Book the base class attaches.
     */
    private DaoSession daoSession;


    public BookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a repeated call on an existing table does nothing; with false an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns because they always carry a value, while strings
        // and dates get nullable ones; the order here must match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"bookshelf\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"AUTHOR\" TEXT," + // 2: author
                "\"CAT_NAME\" TEXT," + // 3: cat_name
                "\"SCORE\" REAL NOT NULL ," + // 4: score
                "\"POPULARITY\" INTEGER NOT NULL ," + // 5: popularity
                "\"CATEGORY_RANK\" INTEGER NOT NULL ," + // 6: category_rank
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," + // 7: chapter_count
                "\"COMPLETED\" INTEGER NOT NULL ," + // 8: completed
                "\"COVER_URL\" TEXT," + // 9: cover_url
                "\"LAST_VERSION\" INTEGER NOT NULL ," + // 10: last_version
                "\"LAST_CHAPTER_NAME\" TEXT," + // 11: last_chapter_name
                "\"WORD_COUNT\" INTEGER NOT NULL ," + // 12: word_count
                "\"SUMMARY\" TEXT," + // 13: summary
                "\"BOOK_TYPE\" INTEGER NOT NULL ," + // 14: book_type
                "\"MODE\" INTEGER NOT NULL ," + // 15: mode
                "\"CREATE_TIME\" INTEGER," + // 16: create_time
                "\"MODIFY_TIME\" INTEGER," + // 17: modify_time
                "\"UPDATE\" INTEGER NOT NULL ," + // 18: update
                "\"IS_READ\" INTEGER NOT NULL ," + // 19: isRead
                "\"TIP_UPDATE\" INTEGER NOT NULL ," + // 20: tipUpdate
                "\"URL\" TEXT);"); // 21: url
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Book entity) {
        // Clearing resets every slot to NULL, so a null string or date left unbound below is
        // written as NULL rather than as a previous entity's value.
        stmt.clearBindings();
 
        // Fields bind at ordinal plus one, running from 1 for id to 22 for url.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String cat_name = entity.getCat_name();
        if (cat_name != null) {
            stmt.bindString(4, cat_name);
        }
        // The float score widens to double, so for example 4.5f binds as 4.5.
        stmt.bindDouble(5, entity.getScore());
        stmt.bindLong(6, entity.getPopularity());
        stmt.bindLong(7, entity.getCategory_rank());
        stmt.bindLong(8, entity.getChapter_count());
        // true binds as 1 and false as 0, matching the getShort != 0 test in readEntity.
        stmt.bindLong(9, entity.getCompleted() ? 1L: 0L);
 
        String cover_url = entity.getCover_url();
        if (cover_url != null) {
            stmt.bindString(10, cover_url);
        }
        // last_version is a long and binds whole, with no narrowing.
        stmt.bindLong(11, entity.getLast_version());
 
        String last_chapter_name = entity.getLast_chapter_name();
        if (last_chapter_name != null) {
            stmt.bindString(12, last_chapter_name);
        }
        stmt.bindLong(13, entity.getWord_count());
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(14, summary);
        }
        stmt.bindLong(15, entity.getBook_type());
        stmt.bindLong(16, entity.getMode());
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Stores milliseconds since the epoch; a Date of 1000 ms binds 1000 at index 17 and
            // reads back as new Date(1000).
            stmt.bindLong(17, create_time.getTime());
        }
 
        java.util.Date modify_time = entity.getModify_time();
        if (modify_time != null) {
            stmt.bindLong(18, modify_time.getTime());
        }
        // The three trailing flags bind at indices 19 to 21, each as 1 or 0.
        stmt.bindLong(19, entity.getUpdate() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(21, entity.getTipUpdate() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            // url is the last column, ordinal 21, so it binds at index 22.
            stmt.bindString(22, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Book entity) {
        // Binds the same values at the same indices as the DatabaseStatement overload, so a column
        // change has to be made in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String cat_name = entity.getCat_name();
        if (cat_name != null) {
            stmt.bindString(4, cat_name);
        }
        stmt.bindDouble(5, entity.getScore());
        stmt.bindLong(6, entity.getPopularity());
        stmt.bindLong(7, entity.getCategory_rank());
        stmt.bindLong(8, entity.getChapter_count());
        stmt.bindLong(9, entity.getCompleted() ? 1L: 0L);
 
        String cover_url = entity.getCover_url();
        if (cover_url != null) {
            stmt.bindString(10, cover_url);
        }
        stmt.bindLong(11, entity.getLast_version());
 
        String last_chapter_name = entity.getLast_chapter_name();
        if (last_chapter_name != null) {
            stmt.bindString(12, last_chapter_name);
        }
        stmt.bindLong(13, entity.getWord_count());
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(14, summary);
        }
        stmt.bindLong(15, entity.getBook_type());
        stmt.bindLong(16, entity.getMode());
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(17, create_time.getTime());
        }
 
        java.util.Date modify_time = entity.getModify_time();
        if (modify_time != null) {
            stmt.bindLong(18, modify_time.getTime());
        }
        stmt.bindLong(19, entity.getUpdate() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(21, entity.getTipUpdate() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(22, url);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(Book entity, long rowId) {
        // rowId is ignored, since the key is the ID string already set on the entity rather than
        // the SQLite row id.
        return entity.getId();
    }
    
    @Override
    public String getKey(Book entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Book entity) {
        // An entity counts as keyed once its ID string is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void attachEntity(Book entity) {
        // The base class attaches the entity first; then the session held since construction is
        // set on it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
    @Override
    public Book readEntity(Cursor cursor, int offset) {
        // Builds a Book from all 22 values in constructor order, reading column offset plus
        // ordinal, so with offset 0 name is column 1 and url column 21. Nullable columns are
        // checked with isNull first, booleans are read as getShort != 0, and a non-NULL date
        // becomes new Date(millis).
        Book entity = new Book( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cat_name
            cursor.getFloat(offset + 4), // score
            cursor.getInt(offset + 5), // popularity
            cursor.getInt(offset + 6), // category_rank
            cursor.getInt(offset + 7), // chapter_count
            cursor.getShort(offset + 8) != 0, // completed
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cover_url
            cursor.getLong(offset + 10), // last_version
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // last_chapter_name
            cursor.getInt(offset + 12), // word_count
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // summary
            cursor.getInt(offset + 14), // book_type
            cursor.getInt(offset + 15), // mode
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // create_time
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // modify_time
            cursor.getShort(offset + 18) != 0, // update
            cursor.getShort(offset + 19) != 0, // isRead
            cursor.getShort(offset + 20) != 0, // tipUpdate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // Refills an existing Book in place, using the same column mapping as the constructor
        // path; offset shifts every column index, as when the row's columns sit inside a wider
        // result.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCat_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getFloat reads back the REAL score that was bound with bindDouble.
        entity.setScore(cursor.getFloat(offset + 4));
        entity.setPopularity(cursor.getInt(offset + 5));
        entity.setCategory_rank(cursor.getInt(offset + 6));
        entity.setChapter_count(cursor.getInt(offset + 7));
        // Any non-zero stored value reads as true, so both 1 and 2 give true.
        entity.setCompleted(cursor.getShort(offset + 8) != 0);
        entity.setCover_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLast_version(cursor.getLong(offset + 10));
        entity.setLast_chapter_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWord_count(cursor.getInt(offset + 12));
        entity.setSummary(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBook_type(cursor.getInt(offset + 14));
        entity.setMode(cursor.getInt(offset + 15));
        // A NULL date column yields null; otherwise the stored milliseconds, for example 1000,
        // become new Date(1000).
        entity.setCreate_time(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setModify_time(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setUpdate(cursor.getShort(offset + 18) != 0);
        entity.setIsRead(cursor.getShort(offset + 19) != 0);
        entity.setTipUpdate(cursor.getShort(offset + 20) != 0);
        // url comes from column offset + 21, the last one read.
        entity.setUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, the ID column, and is null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
}
