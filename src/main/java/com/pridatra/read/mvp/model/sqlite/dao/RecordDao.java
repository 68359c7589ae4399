/*
 * Keeps one reading position per book in the record table. book_id is the primary key, and each
 * row holds the chapter id, chapter name, an index, a page and a read time. Writes go through
 * bindValues, and reads go through the two readEntity forms and readKey. All of them use the
 * column order of Properties, where ordinal n is bind index n + 1 and cursor column offset + n.
 * Because the key comes from the entity itself, a plain insert of a second position for the same
 * book hits the primary key; an update or insert-or-replace is needed instead.
 */
package com.pridatra.read.mvp.model.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pridatra.read.mvp.model.entity.Record;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Record to the record table, one reading position per book id.
 */
public class RecordDao extends AbstractDao<Record, String> {

    public static final String TABLENAME = "record";

    /**
     * Properties of entity Record.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is the book's id string, so the table has no separate row id column.
         */
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "BOOK_ID");
        public final static Property Chapter_id = new Property(1, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Chapter_name = new Property(2, String.class, "chapter_name", false, "CHAPTER_NAME");
        /**
         * Index, Page and Read_time are primitives, so their columns are NOT NULL and are read
         * without an isNull check.
         */
        public final static Property Index = new Property(3, int.class, "index", false, "INDEX");
        public final static Property Page = new Property(4, int.class, "page", false, "PAGE");
        public final static Property Read_time = new Property(5, long.class, "read_time", false, "READ_TIME");
    }

    public RecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, a second call on the same database fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INDEX is an SQL keyword, which is why every column name is quoted.
        db.execSQL("CREATE TABLE " + constraint + "\"record\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"CHAPTER_ID\" TEXT ," + // 1: chapter_id
                "\"CHAPTER_NAME\" TEXT ," + // 2: chapter_name
                "\"INDEX\" INTEGER NOT NULL ," + // 3: index
                "\"PAGE\" INTEGER NOT NULL ," + // 4: page
                "\"READ_TIME\" INTEGER NOT NULL);"); // 5: read_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"record\"";
        // Only the record table is affected; no other table is touched by this statement.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Record entity) {
        // Reset to NULL first, so a reused statement carries nothing over from the last Record
        // when a string field is skipped.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        // A null book_id stays unbound, and the NOT NULL key then makes the insert fail instead of
        // storing a row without a key.
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(2, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
        // Primitive fields are always bound, so these three columns never receive NULL.
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getPage());
        stmt.bindLong(6, entity.getRead_time());
    }

    /**
     * Same as the overload above for the platform statement; both must bind identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Record entity) {
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(2, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getPage());
        stmt.bindLong(6, entity.getRead_time());
    }

    @Override
    protected final String updateKeyAfterInsert(Record entity, long rowId) {
        // rowId is dropped and the existing key returned: for a book with id b1 the key stays b1,
        // whatever row id SQLite used internally.
        return entity.getBook_id();
    }
    
    @Override
    public String getKey(Record entity) {
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Record entity) {
        // Requires a non-null entity; returns false while book_id has not been set.
        return entity.getBook_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True makes insert call updateKeyAfterInsert, which here only confirms the key already
        // held.
        return true;
    }
    
    @Override
    public Record readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns run from 0 for book_id to 5 for read_time; a nonzero offset
        // shifts them all, for a row that holds other columns first.
        Record entity = new Record( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_name
            cursor.getInt(offset + 3), // index
            cursor.getInt(offset + 4), // page
            cursor.getLong(offset + 5) // read_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Record entity, int offset) {
        // Overwrites every field of an existing instance, including the key, in the same column
        // order.
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapter_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setPage(cursor.getInt(offset + 4));
        entity.setRead_time(cursor.getLong(offset + 5));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, so a cached Record can be matched by book_id.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
}
