package com.pridatra.read.mvp.model.bookshelf.migration;

import android.database.Cursor;
import android.text.TextUtils;

import com.pridatra.read.mvp.model.sqlite.dao.ApiVersionDao;
import com.pridatra.read.mvp.model.sqlite.dao.BookDao;
import com.pridatra.read.mvp.model.sqlite.dao.BrowserDao;
import com.pridatra.read.mvp.model.sqlite.dao.ChapterDao;
import com.pridatra.read.mvp.model.sqlite.dao.DaoMaster;
import com.pridatra.read.mvp.model.sqlite.dao.HistoryDao;
import com.pridatra.read.mvp.model.sqlite.dao.RecordDao;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades the schema and keeps the rows: each existing table is renamed, created anew, and the
 * columns both versions share are copied back.
 */
public class DbMigrator {
    /**
     * Only these tables are renamed and copied; any other table in the database is left as it is.
     */
    private static final String[] TABLES = {ApiVersionDao.TABLENAME, BookDao.TABLENAME, BrowserDao.TABLENAME,
            ChapterDao.TABLENAME, HistoryDao.TABLENAME, RecordDao.TABLENAME};
    private static final DbMigrator instance = new DbMigrator();

    public static DbMigrator getInstance() {
        return instance;
    }

    public void migrate(Database db) {
        List<String> kept = new ArrayList<>();
        for (String table : TABLES) {
            // A table that the old schema lacks is not renamed; createAllTables only creates it,
            // and it starts empty.
            if (exists(db, table)) {
                // The rename frees the name, so that the IF NOT EXISTS create below builds the new
                // layout instead of keeping the old table.
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_temp\"");
                kept.add(table);
            }
        }
        DaoMaster.createAllTables(db, true);
        for (String table : kept) {
            // Columns of the old layout, read from the renamed copy.
            List<String> oldColumns = columns(db, table + "_temp", false);
            List<String> into = new ArrayList<>();
            List<String> select = new ArrayList<>();
            // Shared columns go into into and select in the same order, so the values line up by
            // position. Old (ID, NAME) with new (ID, NAME, MODE NOT NULL) gives INSERT INTO
            // (ID,NAME,MODE) SELECT ID,NAME,0.
            for (String column : columns(db, table, false)) {
                if (oldColumns.contains(column)) {
                    into.add("\"" + column + "\"");
                    select.add("\"" + column + "\"");
                }
            }
            // new NOT NULL columns (numbers and flags) start at 0
            for (String column : columns(db, table, true)) {
                // A new column that allows NULL is left out of the insert, so it gets NULL or its
                // declared default. A new NOT NULL column of any type gets the literal 0.
                if (!oldColumns.contains(column)) {
                    into.add("\"" + column + "\"");
                    select.add("0");
                }
            }
            // When nothing matches, no insert runs, and the drop below discards the old rows.
            if (!select.isEmpty()) {
                // With INSERT OR REPLACE, a row that conflicts on a unique key replaces the one
                // copied before it instead of failing the statement.
                db.execSQL("INSERT OR REPLACE INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                        + TextUtils.join(",", select) + " FROM \"" + table + "_temp\"");
            }
            // The temp table is dropped whether or not any rows were copied.
            db.execSQL("DROP TABLE \"" + table + "_temp\"");
        }
        // indexes followed the renamed tables and went with them; create them again
        DaoMaster.createAllTables(db, true);
    }

    /**
     * Counts the sqlite_master entries of type table with this exact name; the name is passed as a
     * bound argument.
     */
    private boolean exists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            // moveToFirst is false when the cursor has no row, which counts as not existing.
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    /** Column names of a table; with notNullOnly, those declared NOT NULL. */
    private List<String> columns(Database db, String table, boolean notNullOnly) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) {
                // The notnull column is nonzero for columns declared NOT NULL.
                if (!notNullOnly || c.getInt(c.getColumnIndex("notnull")) != 0) {
                    names.add(c.getString(c.getColumnIndex("name")));
                }
            }
        }
        return names;
    }
}
