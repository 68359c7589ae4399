/*
 * Opens the writable database file "panda.db" once, through DbOpenHelper, and keeps the DaoMaster
 * and the one DaoSession built from it for the rest of the process. Callers get that session
 * through getInstance().getSession(), so every DAO shares one session.
 */
package com.pridatra.read.mvp.model.bookshelf;

import android.database.sqlite.SQLiteDatabase;

import com.pridatra.read.app.AppConfig;
import com.pridatra.read.mvp.model.sqlite.dao.DaoMaster;
import com.pridatra.read.mvp.model.sqlite.dao.DaoSession;

public class SessionHolder {
    private static volatile SessionHolder instance;

    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private SessionHolder() {
        // Opening the writable database here may create the file or run onUpgrade, and needs
        // AppConfig to hold a context first.
        database = new DbOpenHelper(AppConfig.getInstance().getContext(), "panda.db", null).getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public static SessionHolder getInstance() {
        if (instance == null) {
            synchronized (SessionHolder.class) {
                if (instance == null) {
                    instance = new SessionHolder();
                }
            }
        }
        return instance;
    }

    public DaoSession getSession() {
        return daoSession;
    }
}
