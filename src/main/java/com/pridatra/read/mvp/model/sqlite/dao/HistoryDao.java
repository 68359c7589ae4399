/*
 * Stores History rows, each a name, an author and a modification time, in the history table, with
 * the name itself as the primary key. bindValues writes an entity into a prepared statement, and
 * readEntity and readKey turn a cursor row back into one. The key methods all read the name, so no
 * row id is involved. The time is kept as epoch milliseconds in an INTEGER column.
 */
package com.pridatra.read.mvp.model.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pridatra.read.mvp.model.entity.History;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps History (search keywords) to the history table, keyed by the keyword.
 */
public class HistoryDao extends AbstractDao<History, String> {

    public static final String TABLENAME = "history";

    /**
     * Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Name is the key: its column is TEXT PRIMARY KEY NOT NULL, so a null name cannot be
         * stored and no two rows can share one.
         */
        public final static Property Name = new Property(0, String.class, "name", true, "NAME");
        public final static Property Author = new Property(1, String.class, "author", false, "AUTHOR");
        /**
         * Modify_time is a Date in Java and an INTEGER in SQL; bindValues and readEntity convert
         * between the two.
         */
        public final static Property Modify_time = new Property(2, java.util.Date.class, "modify_time", false, "MODIFY_TIME");
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a repeat call is a no-op; with false it fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"history\" (" + //
                "\"NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: name
                "\"AUTHOR\" TEXT ," + // 1: author
                "\"MODIFY_TIME\" INTEGER);"); // 2: modify_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"history\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        // Reset to NULL first, so a reused statement keeps no value from the previous entity when
        // a field below is skipped.
        stmt.clearBindings();
 
        String name = entity.getName();
        // Left unbound when null, which the NOT NULL key column then rejects on insert.
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
 
        java.util.Date modify_time = entity.getModify_time();
        if (modify_time != null) {
            // Stored as milliseconds: a Date of 1500 ms is written as 1500 and read back as new
            // Date(1500).
            stmt.bindLong(3, modify_time.getTime());
        }
    }

    /**
     * Mirror of the overload above for the platform statement type; the two must bind identical
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
 
        java.util.Date modify_time = entity.getModify_time();
        if (modify_time != null) {
            stmt.bindLong(3, modify_time.getTime());
        }
    }

    @Override
    protected final String updateKeyAfterInsert(History entity, long rowId) {
        // rowId is ignored because the key is the name the caller already set, so the entity is
        // cached under its name.
        return entity.getName();
    }
    
    @Override
    public String getKey(History entity) {
        if(entity != null) {
            return entity.getName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(History entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public History readEntity(Cursor cursor, int offset) {
        // A NULL time becomes a null Date rather than a Date at zero milliseconds.
        History entity = new History( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // author
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // modify_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModify_time(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the name at column offset + 0, which lets the library find a cached History
        // before building a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
}
