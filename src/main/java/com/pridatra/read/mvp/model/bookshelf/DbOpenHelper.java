/*
 * Opens the app database through greenDAO's development helper but replaces its upgrade step: an
 * upgrade from schema version 1 or 2 runs DbMigrator, and an upgrade from any other version
 * changes nothing.
 */
package com.pridatra.read.mvp.model.bookshelf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pridatra.read.mvp.model.bookshelf.migration.DbMigrator;
import com.pridatra.read.mvp.model.sqlite.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.DevOpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Because super is never called, the parent's drop-and-recreate of every table does not run.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // only schema versions 1 and 2 need migrating
        if (oldVersion == 1 || oldVersion == 2) {
            DbMigrator.getInstance().migrate(db);
        }
    }
}
