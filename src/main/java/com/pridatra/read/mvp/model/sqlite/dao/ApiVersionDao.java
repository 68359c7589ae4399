/*
 * Maps ApiVersion entities to the api_version table through greenDAO, keyed by the text column
 * API_KEY rather than by a row id. createTable defines two columns whose order matches the
 * Property ordinals. bindValues writes an entity into a statement at index ordinal plus one.
 * readEntity and readKey read a cursor row back, starting at a given column offset. Writes and
 * reads agree only while column order, ordinals, bind indices and cursor offsets stay in step.
 */
package com.pridatra.read.mvp.model.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pridatra.read.mvp.model.entity.ApiVersion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ApiVersionDao extends AbstractDao<ApiVersion, String> {

    public static final String TABLENAME = "api_version";

    /**
     * Properties of entity ApiVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Api_key = new Property(0, String.class, "api_key", true, "API_KEY");
        public final static Property Version = new Property(1, String.class, "version", false, "VERSION");
    }


    public ApiVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call on an existing table does nothing; with false an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"api_version\" (" + //
                "\"API_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: api_key
                "\"VERSION\" TEXT);"); // 1: version
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApiVersion entity) {
        // Clearing first makes any slot skipped below NULL, instead of keeping a value bound for a
        // previous entity on the same statement.
        stmt.clearBindings();
 
        String api_key = entity.getApi_key();
        if (api_key != null) {
            // SQLite bind indices start at 1, so ordinal 0 (api_key) binds at 1 and ordinal 1
            // (version) at 2; a null field stays unbound and is written as NULL.
            stmt.bindString(1, api_key);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ApiVersion entity) {
        // Binds the same values at the same indices as the DatabaseStatement overload, so a column
        // change has to be made in both.
        stmt.clearBindings();
 
        String api_key = entity.getApi_key();
        if (api_key != null) {
            stmt.bindString(1, api_key);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(ApiVersion entity, long rowId) {
        // rowId is ignored because the key is the API_KEY string already held by the entity.
        return entity.getApi_key();
    }
    
    @Override
    public String getKey(ApiVersion entity) {
        if(entity != null) {
            return entity.getApi_key();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ApiVersion entity) {
        return entity.getApi_key() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public ApiVersion readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 3 api_key comes from column 3 and
        // version from column 4; a NULL column becomes null.
        ApiVersion entity = new ApiVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // api_key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // version
        );
        return entity;
    }
         
    @Override
    public void readEntity(Cursor cursor, ApiVersion entity, int offset) {
        entity.setApi_key(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, the API_KEY column, and is null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
}
