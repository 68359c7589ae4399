/*
 * Gives each caller a working set of the six DAOs over one database. The constructor clones each
 * DAO's config from the master's map and gives the clone its own identity scope. It then builds
 * the DAO on that clone and registers the DAO under its entity class, so the session's class-based
 * entity methods can find it. clear empties every scope at once.
 */
package com.pridatra.read.mvp.model.sqlite.dao;

import com.pridatra.read.mvp.model.entity.ApiVersion;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Browser;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.History;
import com.pridatra.read.mvp.model.entity.Record;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, sharing the identity scope of this session.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies; cloning keeps this session's entity cache apart from the master's
     * configs and from other sessions.
     */
    private final DaoConfig apiVersionDaoConfig;
    private final DaoConfig bookDaoConfig;
    private final DaoConfig browserDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig recordDaoConfig;

    private final ApiVersionDao apiVersionDao;
    private final BookDao bookDao;
    private final BrowserDao browserDao;
    private final ChapterDao chapterDao;
    private final HistoryDao historyDao;
    private final RecordDao recordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope, so the scope is set on this session's
        // copy only.
        apiVersionDaoConfig = daoConfigMap.get(ApiVersionDao.class).clone();
        apiVersionDaoConfig.initIdentityScope(type);

        bookDaoConfig = daoConfigMap.get(BookDao.class).clone();
        bookDaoConfig.initIdentityScope(type);

        browserDaoConfig = daoConfigMap.get(BrowserDao.class).clone();
        browserDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        // DAOs are built only after all six configs exist, and each receives this session.
        apiVersionDao = new ApiVersionDao(apiVersionDaoConfig, this);
        bookDao = new BookDao(bookDaoConfig, this);
        browserDao = new BrowserDao(browserDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);

        // registerDao maps the entity class to its DAO; the session's class-based insert, update
        // and load calls dispatch through this map.
        registerDao(ApiVersion.class, apiVersionDao);
        registerDao(Book.class, bookDao);
        registerDao(Browser.class, browserDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(History.class, historyDao);
        registerDao(Record.class, recordDao);
    }

    /**
     * Empties all six entity caches so later loads read from the database again; this is needed
     * after rows change through raw SQL or another session, which the caches do not see.
     */
    public void clear() {
        apiVersionDaoConfig.clearIdentityScope();
        bookDaoConfig.clearIdentityScope();
        browserDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built for this session, bound to its identity scope.
     */
    public BookDao getBookDao() {
        return bookDao;
    }

    public BrowserDao getBrowserDao() {
        return browserDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }
}
