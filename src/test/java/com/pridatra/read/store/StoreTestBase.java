package com.pridatra.read.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.base.j;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.server.BookServer;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Store, category and search tests: the book server, a host for the tab fragments, waiting and tapping. */
@RunWith(RobolectricTestRunner.class)
public abstract class StoreTestBase {
    protected Application app;
    private BookServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        assumeTrue("the screens need the app's AppComponent host (manifest application)", app instanceof App);
        AppConfig.getInstance().init(app);
        // ButterKnife takes a click only after its re-enable post has run; a test that ended before it ran left it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = new BookServer();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("base_url", server.start()).commit();
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's re-enable post, for the tests that follow
        AppConfig.getInstance().saveGender(GenderEnum.NORMAL);
        if (server != null) server.stop();
    }

    /** A screen class by its name under ui; the test is skipped while the class is out of the build. */
    @SuppressWarnings("unchecked")
    protected static <T> Class<T> screen(String name) {
        try {
            return (Class<T>) Class.forName("com.pridatra.read.ui." + name);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    /** A new tab fragment of that name (ui.fragment). */
    protected static Fragment fragment(String name) throws Exception {
        return (Fragment) screen("fragment." + name).getDeclaredConstructor().newInstance();
    }

    /** Shows the fragment in a plain activity, as the main screen does with its tabs. */
    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Runs the main looper (and its clock, for the refresh animations) until the condition holds (answers come on Rx io threads). */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The ids of the books a book list shows. */
    @SuppressWarnings("unchecked")
    protected static List<String> ids(View list) {
        List<String> ids = new ArrayList<>();
        List<Book> books = ((j<Book>) ((RecyclerView) list).getAdapter()).c();
        if (books != null) for (Book book : books) ids.add(book.getId());
        return ids;
    }

    /** The row view at the position, scrolled into the laid-out part of the list. */
    protected static View row(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the activity started last, checked for its class; returns its intent. */
    protected static Intent started(Activity from, String screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("com.pridatra.read.ui.activity." + screen, intent.getComponent().getClassName());
        return intent;
    }
}
