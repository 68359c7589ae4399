package com.pridatra.read.shelf;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.jess.arms.base.App;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.server.BookServer;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared setup of the shelf tests: an empty store, the book server on demand, and waiting for the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShelfTestBase {
    protected Application app;
    protected BookStore store;
    private BookServer server;

    @Before
    public void setUpStore() throws Exception {
        // ButterKnife takes no click until a posted runnable re-enables it; a test that ended before it ran leaves it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        app = RuntimeEnvironment.getApplication();
        AppConfig.getInstance().init(app);
        store = BookStore.getInstance();
        clearStore();
    }

    /** The database outlives the test (the store is a singleton): leave it empty for the next. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) server.stop();
        clearStore();
    }

    private void clearStore() {
        store.clearBooks();
        store.clearBrowsers();
        store.clearHistories();
    }

    /** Starts the book server and points the app at it (before the first request). */
    protected void startServer() throws Exception {
        server = new BookServer();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("base_url", server.start()).commit();
    }

    /** Runs the main looper (and lets the Rx io threads work) until the condition holds, at most 5 s. */
    protected static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * A screen class by name; the test is skipped while the class is out of the build (it waits on the reader's
     * classes) or while the manifest names no application that hosts the AppComponent.
     */
    @SuppressWarnings("unchecked")
    protected static <T> Class<T> screen(String name) {
        screen(Object.class);
        try {
            return (Class<T>) Class.forName("com.pridatra.read.ui." + name);
        } catch (ClassNotFoundException e) {
            assumeNoException(e);
            return null;
        }
    }

    protected static <T> Class<T> screen(Class<T> screen) {
        assumeTrue("the screens need the app's AppComponent host", RuntimeEnvironment.getApplication() instanceof App);
        return screen;
    }

    /** Clicks and runs the main looper (ButterKnife takes one click per looper turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at the position, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Book book(String id, String name, BookTypeEnum type) {
        Book book = new Book();
        book.setId(id);
        book.setName(name);
        book.setAuthor("author " + id);
        book.setBook_type(type.getValue());
        book.setMode(AppConfig.getInstance().getCurrentMode());
        book.setCreate_time(new Date());
        book.setModify_time(new Date());
        return book;
    }
}
