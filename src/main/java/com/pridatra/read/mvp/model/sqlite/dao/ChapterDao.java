/*
 * Stores reader chapters in the SQLite table chapter through greenDAO's AbstractDao, which calls
 * back into this class to move values between Chapter objects and rows. Column order is fixed by
 * Properties: ordinal n is column n in createTable, bind index n + 1 in bindValues, and cursor
 * column offset + n in readEntity, so all four must change together. The row id is the key. A null
 * id lets SQLite assign one on insert, and updateKeyAfterInsert writes it back into the entity.
 * DaoMaster creates and drops the table, and DaoSession builds the instance with its own config.
 */
package com.pridatra.read.mvp.model.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pridatra.read.mvp.model.entity.Chapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Chapter to the chapter table, keyed by the row id; chapters of a book are found by book_id.
 */
public class ChapterDao extends AbstractDao<Chapter, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "chapter";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id maps to the column _id rather than ID; the true flag marks it as the primary key that
         * getKey, hasKey and readKey all read.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter_id = new Property(2, String.class, "chapter_id", false, "CHAPTER_ID");
        /**
         * Index, Cache_type, Start, End and IsTitlePage are primitives, so their columns are NOT
         * NULL and they are read without an isNull check.
         */
        public final static Property Index = new Property(3, int.class, "index", false, "INDEX");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Cache_type = new Property(5, int.class, "cache_type", false, "CACHE_TYPE");
        public final static Property Version = new Property(6, String.class, "version", false, "VERSION");
        public final static Property Path = new Property(7, String.class, "path", false, "PATH");
        /**
         * Start and End are longs written with bindLong and read with getLong, so their full range
         * survives the round trip.
         */
        public final static Property Start = new Property(8, long.class, "start", false, "START");
        public final static Property End = new Property(9, long.class, "end", false, "END");
        public final static Property IsTitlePage = new Property(10, boolean.class, "isTitlePage", false, "IS_TITLE_PAGE");
        public final static Property TaskName = new Property(11, String.class, "taskName", false, "TASK_NAME");
    }

    /**
     * DaoSession passes a config cloned for that session, so any entity cache this DAO uses
     * belongs to the session alone.
     */
    public ChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the clause goes into both the table and the index statement, so a
        // repeat call does nothing; with false, a second call fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INDEX and END are SQL keywords, which is why every column name is quoted. AUTOINCREMENT
        // keeps SQLite from reusing the id of a deleted row. SQLite treats NULLs as distinct in a
        // unique index, so rows with a null BOOK_ID or CHAPTER_ID never collide on it.
        db.execSQL("CREATE TABLE " + constraint + "\"chapter\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" TEXT ," + // 1: book_id
                "\"CHAPTER_ID\" TEXT ," + // 2: chapter_id
                "\"INDEX\" INTEGER NOT NULL ," + // 3: index
                "\"TITLE\" TEXT ," + // 4: title
                "\"CACHE_TYPE\" INTEGER NOT NULL ," + // 5: cache_type
                "\"VERSION\" TEXT ," + // 6: version
                "\"PATH\" TEXT ," + // 7: path
                "\"START\" INTEGER NOT NULL ," + // 8: start
                "\"END\" INTEGER NOT NULL ," + // 9: end
                "\"IS_TITLE_PAGE\" INTEGER NOT NULL ," + // 10: isTitlePage
                "\"TASK_NAME\" TEXT);"); // 11: taskName
        // Add Indexes: one row per chapter of a book, so saving a chapter list again replaces it
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_chapter_BOOK_ID_CHAPTER_ID ON \"chapter\"" +
                " (\"BOOK_ID\" ASC,\"CHAPTER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index, so no separate statement is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chapter\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // clearBindings resets every parameter to NULL first. The statement may be reused for the
        // next entity, and since null fields below are skipped rather than bound, a skipped field
        // would otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so an insert lets SQLite choose the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(3, chapter_id);
        }
        // Bind indexes are ordinal + 1: Index has ordinal 3 and binds at 4.
        stmt.bindLong(4, entity.getIndex());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getCache_type());
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(7, version);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(8, path);
        }
        stmt.bindLong(9, entity.getStart());
        stmt.bindLong(10, entity.getEnd());
        // The boolean is stored as 1 or 0 in an INTEGER column.
        stmt.bindLong(11, entity.getIsTitlePage() ? 1L: 0L);
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(12, taskName);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement. Any change to one overload must be copied to
     * the other, or the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Chapter entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(3, chapter_id);
        }
        stmt.bindLong(4, entity.getIndex());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getCache_type());
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(7, version);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(8, path);
        }
        stmt.bindLong(9, entity.getStart());
        stmt.bindLong(10, entity.getEnd());
        stmt.bindLong(11, entity.getIsTitlePage() ? 1L: 0L);
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(12, taskName);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(Chapter entity, long rowId) {
        // Stores the row id SQLite assigned in the entity; for example, after an insert gets row
        // 42, a later update or delete of this object targets row 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Chapter entity) {
        // Null-safe; hasKey, by contrast, needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chapter entity) {
        // False for a Chapter not yet inserted, since its id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true makes the library call updateKeyAfterInsert after an insert, so the
        // entity learns its new id.
        return true;
    }
    
    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor, so it can be read from a wider
        // row; with offset 3, taskName comes from column 14. isTitlePage reads any non-zero value
        // as true, which matches the 1 or 0 written by bindValues.
        Chapter entity = new Chapter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // book_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_id
            cursor.getInt(offset + 3), // index
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.getInt(offset + 5), // cache_type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // path
            cursor.getLong(offset + 8), // start
            cursor.getLong(offset + 9), // end
            cursor.getShort(offset + 10) != 0, // isTitlePage
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // taskName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Overwrites every field of an existing instance, the key included, using the same column
        // order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCache_type(cursor.getInt(offset + 5));
        entity.setVersion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStart(cursor.getLong(offset + 8));
        entity.setEnd(cursor.getLong(offset + 9));
        entity.setIsTitlePage(cursor.getShort(offset + 10) != 0);
        entity.setTaskName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the library can match a row to a cached entity by id
        // before building a new object.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
