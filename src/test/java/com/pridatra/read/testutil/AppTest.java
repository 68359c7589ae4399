package com.pridatra.read.testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.jess.arms.c.GlobalConfigModule;
import com.pridatra.read.R;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.app.GlobalConfiguration;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.mvp.model.SplashModel;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.server.BookServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the app's tests: the book server stand-in behind "base_url", and per test the state the app's
 * singletons keep across the tests of a class set back (ButterKnife's click flag, the gender, the store).
 * The helpers run the main looper (and its clock) while the Rx io threads answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server per test instance; startApp starts it and stopApp stops it.
     */
    protected final BookServer server = new BookServer();
    protected Application app;
    protected SharedPreferences prefs;
    protected String base;
    protected BookStore store;

    @Before
    public void startApp() throws Exception {
        // ButterKnife takes a click only after its re-enable post has run; a test that ended before it left it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the receiver is null.
        enabled.setBoolean(null, true);
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString("base_url", base = server.start()).commit();
        // Gender back to NORMAL so a test that picked one does not reorder another test's category
        // pages.
        AppConfig.getInstance().saveGender(GenderEnum.NORMAL);
        store = BookStore.getInstance();
        // The store is shared across tests; clearing books, browse records and histories starts
        // each test empty.
        store.clearBooks();
        store.clearBrowsers();
        store.clearHistories();
    }

    @After
    public void stopApp() {
        server.stop();
    }

    /** Loads the server's ad strategies, as the splash does. */
    protected void loadAdStrategies() {
        GlobalConfigModule options = new GlobalConfigModule();
        // The app's own options, so the request goes through the same client setup as the app.
        new GlobalConfiguration().applyOptions(app, options);
        // blockingFirst waits on this thread for the answer, so no looper run is needed.
        BaseResp<List<AdStrategy>> resp = new SplashModel(options.build(app).h()).fetchAdStrategies(new BaseReq()).blockingFirst();
        assertTrue(resp.isSuccess());
        AdConfigManager.getInstance().setStrategies(resp.getData());
    }

    public static void idle() {
        // Runs the main-looper tasks due now without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, 50 ms of its clock a round, until the condition holds (at most 10 s). */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // Real time bounds the wait at 10 s; the 20 ms sleep lets the io threads run between
        // rounds.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Moving the looper clock 50 ms brings delayed posts due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
        }
        // One last check so a condition met right at the deadline still passes; otherwise fails as
        // "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Clicks and runs the main looper (ButterKnife takes one click per looper turn). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() creates, starts, resumes and shows the screen before returning.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, checked for its class; returns its intent. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity takes the intent off the list, so each call checks the next
        // started screen in turn.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Shows the fragment in a plain activity, as the main screen does with its tabs. */
    public static FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup because views take it when they are created.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        // commitNow so the fragment's view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The row view at the position, scrolled into the laid-out part of the list. */
    public static View row(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        // Only laid-out rows have view holders; scrolling brings the position into range.
        list.scrollToPosition(position);
        idle();
        // Measuring and laying out at 480 by 4000 binds the rows in that area without waiting for
        // a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Book book(String id, String name, BookTypeEnum type) {
        Book book = new Book();
        book.setId(id);
        book.setName(name);
        book.setAuthor("author " + id);
        book.setBook_type(type.getValue());
        // Set to the current mode, which the shelf lookups by mode match against.
        book.setMode(AppConfig.getInstance().getCurrentMode());
        book.setCreate_time(new Date());
        book.setModify_time(new Date());
        return book;
    }
}
