/*
 * Builds a version-2 database by hand, then lets DbOpenHelper open it so the upgrade runs. The
 * query afterwards only works once the missing columns and the chapter table exist, and the old
 * row must survive.
 */
package com.pridatra.read.mvp.model.bookshelf;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a version 2 database upgrades the tables and keeps the shelf. */
@RunWith(RobolectricTestRunner.class)
public class DbOpenHelperTest {

    @Test
    public void upgradeFromVersionTwoKeepsBooks() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        // Only ID and NAME exist here; URL and MODE must be added by the upgrade.
        old.execSQL("CREATE TABLE \"bookshelf\" (\"ID\" TEXT PRIMARY KEY NOT NULL, \"NAME\" TEXT)");
        old.execSQL("INSERT INTO \"bookshelf\" (\"ID\", \"NAME\") VALUES (?, ?)", new Object[]{"b1", "Book One"});
        // setVersion stores SQLite's user_version, which the helper compares with its own version
        // to choose the upgrade path.
        old.setVersion(2);
        old.close();

        SQLiteDatabase db = new DbOpenHelper(context, "old.db", null).getWritableDatabase();
        // Naming URL and MODE fails with an error unless the upgrade added them.
        try (Cursor c = db.rawQuery("SELECT \"NAME\", \"URL\", \"MODE\" FROM \"bookshelf\" WHERE \"ID\" = ?",
                new String[]{"b1"})) {
            c.moveToFirst();
            assertEquals("Book One", c.getString(0));
            // The new URL column is null for the row that existed before the upgrade.
            assertEquals(null, c.getString(1));
        }
        // The upgrade creates the chapter table, empty.
        try (Cursor c = db.rawQuery("SELECT count(*) FROM \"chapter\"", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
    }
}
