/*
 * Maps Browser to the "browser" table with greenDAO. Properties, createTable, both bindValues
 * overloads and both readEntity overloads rely on one column order, ID to URL at positions 0 to
 * 18. Writes bind entity values to 1-based statement slots, and reads take them back from cursor
 * offsets. Loaded entities get the session through attachEntity, which Browser.getRecord needs.
 */
package com.pridatra.read.mvp.model.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pridatra.read.mvp.model.entity.Browser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Browser (browsing history) to the browser table, keyed by the book id; loaded entities are linked to the DaoSession.
 */
public class BrowserDao extends AbstractDao<Browser, String> {

    /**
     * DbMigrator also lists this name among the tables it migrates.
     */
    public static final String TABLENAME = "browser";

    /**
     * Properties of entity Browser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column position, used as a cursor offset and, plus
         * one, as the bind slot. true marks the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Cat_name = new Property(3, String.class, "cat_name", false, "CAT_NAME");
        public final static Property Score = new Property(4, float.class, "score", false, "SCORE");
        public final static Property Popularity = new Property(5, int.class, "popularity", false, "POPULARITY");
        public final static Property Category_rank = new Property(6, int.class, "category_rank", false, "CATEGORY_RANK");
        public final static Property Chapter_count = new Property(7, int.class, "chapter_count", false, "CHAPTER_COUNT");
        /**
         * Booleans are stored as INTEGER 1 or 0.
         */
        public final static Property Completed = new Property(8, boolean.class, "completed", false, "COMPLETED");
        public final static Property Cover_url = new Property(9, String.class, "cover_url", false, "COVER_URL");
        public final static Property Last_version = new Property(10, long.class, "last_version", false, "LAST_VERSION");
        public final static Property Last_chapter_name = new Property(11, String.class, "last_chapter_name", false, "LAST_CHAPTER_NAME");
        public final static Property Word_count = new Property(12, int.class, "word_count", false, "WORD_COUNT");
        public final static Property Summary = new Property(13, String.class, "summary", false, "SUMMARY");
        public final static Property Mode = new Property(14, int.class, "mode", false, "MODE");
        /**
         * Dates are stored as epoch milliseconds in an INTEGER column.
         */
        public final static Property Create_time = new Property(15, java.util.Date.class, "create_time", false, "CREATE_TIME");
        public final static Property Modify_time = new Property(16, java.util.Date.class, "modify_time", false, "MODIFY_TIME");
        public final static Property IsRead = new Property(17, boolean.class, "isRead", false, "IS_READ");
        public final static Property Url = new Property(18, String.class, "url", false, "URL");
    }

    /**
     * Kept for attachEntity, which passes it to each attached Browser.
     */
    private DaoSession daoSession;

    public BrowserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left as it is, whatever its columns.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and objects get nullable ones. The order here must
        // match Properties and the bind and read methods. For example, MODE is position 14, bound
        // at slot 15 and read at offset + 14.
        db.execSQL("CREATE TABLE " + constraint + "\"browser\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"AUTHOR\" TEXT ," + // 2: author
                "\"CAT_NAME\" TEXT ," + // 3: cat_name
                "\"SCORE\" REAL NOT NULL ," + // 4: score
                "\"POPULARITY\" INTEGER NOT NULL ," + // 5: popularity
                "\"CATEGORY_RANK\" INTEGER NOT NULL ," + // 6: category_rank
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," + // 7: chapter_count
                "\"COMPLETED\" INTEGER NOT NULL ," + // 8: completed
                "\"COVER_URL\" TEXT ," + // 9: cover_url
                "\"LAST_VERSION\" INTEGER NOT NULL ," + // 10: last_version
                "\"LAST_CHAPTER_NAME\" TEXT ," + // 11: last_chapter_name
                "\"WORD_COUNT\" INTEGER NOT NULL ," + // 12: word_count
                "\"SUMMARY\" TEXT ," + // 13: summary
                "\"MODE\" INTEGER NOT NULL ," + // 14: mode
                "\"CREATE_TIME\" INTEGER ," + // 15: create_time
                "\"MODIFY_TIME\" INTEGER ," + // 16: modify_time
                "\"IS_READ\" INTEGER NOT NULL ," + // 17: isRead
                "\"URL\" TEXT);"); // 18: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"browser\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Browser entity) {
        // Clearing first makes every slot skipped below for a null value bind as NULL, rather than
        // keeping the value of the previous entity on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL; a TEXT PRIMARY KEY NOT NULL column will not accept it.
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
        // The float score is bound as a double in a REAL column.
        stmt.bindDouble(5, entity.getScore());
        stmt.bindLong(6, entity.getPopularity());
        stmt.bindLong(7, entity.getCategory_rank());
        stmt.bindLong(8, entity.getChapter_count());
        // A boolean is bound as 1 or 0.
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
        stmt.bindLong(15, entity.getMode());
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            // Bound as epoch milliseconds; a null date leaves the slot NULL.
            stmt.bindLong(16, create_time.getTime());
        }
 
        java.util.Date modify_time = entity.getModify_time();
        if (modify_time != null) {
            stmt.bindLong(17, modify_time.getTime());
        }
        stmt.bindLong(18, entity.getIsRead() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(19, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Browser entity) {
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
        stmt.bindLong(15, entity.getMode());
 
        java.util.Date create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(16, create_time.getTime());
        }
 
        java.util.Date modify_time = entity.getModify_time();
        if (modify_time != null) {
            stmt.bindLong(17, modify_time.getTime());
        }
        stmt.bindLong(18, entity.getIsRead() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(19, url);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(Browser entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(Browser entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Browser entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void attachEntity(Browser entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
    @Override
    public Browser readEntity(Cursor cursor, int offset) {
        // Nullable columns become null through isNull. NOT NULL primitive columns are read
        // directly, and a boolean is true for any nonzero short.
        Browser entity = new Browser( //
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
            cursor.getInt(offset + 14), // mode
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // create_time
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // modify_time
            cursor.getShort(offset + 17) != 0, // isRead
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // url
        );
        // The new entity has no session yet; greenDAO attaches it through attachEntity.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Browser entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCat_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.getFloat(offset + 4));
        entity.setPopularity(cursor.getInt(offset + 5));
        entity.setCategory_rank(cursor.getInt(offset + 6));
        entity.setChapter_count(cursor.getInt(offset + 7));
        entity.setCompleted(cursor.getShort(offset + 8) != 0);
        entity.setCover_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLast_version(cursor.getLong(offset + 10));
        entity.setLast_chapter_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWord_count(cursor.getInt(offset + 12));
        entity.setSummary(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMode(cursor.getInt(offset + 14));
        entity.setCreate_time(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setModify_time(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setIsRead(cursor.getShort(offset + 17) != 0);
        entity.setUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
}
