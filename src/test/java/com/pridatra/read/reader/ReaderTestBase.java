package com.pridatra.read.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.service.DownloadService;
import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.activity.ReaderActivity;
import com.pridatra.read.widget.page.PageController;
import com.pridatra.read.widget.page.PageView;
import com.pridatra.read.widget.page.listen.PlaybackService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Opens a server book in the reader; the page view is driven by touches, the activity by keys and clicks. */
@Config(qualifiers = "w360dp-h640dp")
public abstract class ReaderTestBase extends AppTest {
    protected ActivityController<ReaderActivity> controller;
    protected ReaderActivity activity;
    protected PageView pageView;

    @Before
    public void bindServices() {
        // The reader binds the download and read-aloud services; they answer with their own binders and,
        // as on a device, unbinding reports no disconnection.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        bind(DownloadService.class);
        bind(PlaybackService.class);
    }

    private void bind(Class<? extends Service> service) {
        Intent intent = new Intent(app, service);
        // Any bindService with this intent gets the binder of a real service instance, so the
        // reader talks to that service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service),
                Robolectric.setupService(service).onBind(intent));
    }

    @After
    public void closeReader() {
        // Null when the test never opened the reader.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Book 1001 of the server's catalogue, as the shelf or the detail page hands it on. */
    protected static Book book() {
        Book book = new Book();
        book.setId("1001");
        book.setName("星海拾光");
        book.setAuthor("林远舟");
        book.setSummary("一艘旧货船在星海边缘捡到一枚会说话的信标。");
        return book;
    }

    /** Opens the reader and waits until a page of text shows. */
    protected void open(Book book) throws Exception {
        // The reader takes its book from this extra; the shelf and detail tests check the same
        // key.
        Intent intent = new Intent(app, ReaderActivity.class).putExtra("extra_coll_book", book);
        // setup() runs the activity through create, start and resume, so the page view has a size.
        controller = Robolectric.buildActivity(ReaderActivity.class, intent).setup();
        activity = controller.get();
        pageView = activity.findViewById(R.id.read_pv_page);
        settle(() -> page().getPageState() == 2);
    }

    protected PageController page() {
        return pageView.getController();
    }

    /** A tap at (x, y) of the page view, as fractions of its size. */
    protected void tap(float x, float y) throws Exception {
        touch(x, y, x, y);
    }

    /** A finger put down at (x1, y1), moved through the given x positions to (x2, y2) and lifted. */
    protected void touch(float x1, float y1, float x2, float y2, float... then) throws Exception {
        // Fractions become pixels here: on a 1000-px-wide view, x = 0.9 is 900 px.
        int w = pageView.getWidth();
        int h = pageView.getHeight();
        long t = SystemClock.uptimeMillis();
        pageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1 * w, y1 * h, 0));
        // Set before the loop only so x has a value; the loop leaves it at x2.
        float x = x2;
        // Four moves at 20, 40, 60 and 80 ms; the fourth reaches (x2, y2).
        for (int i = 1; i <= 4; i++) {
            x = x1 + (x2 - x1) * i / 4;
            float y = y1 + (y2 - y1) * i / 4;
            pageView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x * w, y * h, 0));
        }
        for (float next : then) {
            x = next;
            // Extra moves all come at 90 ms and keep y2, so only x changes after the swipe.
            pageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_MOVE, x * w, y2 * h, 0));
        }
        // The lift comes at 100 ms at the last x, so a later position in "then" decides where the
        // finger leaves.
        pageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x * w, y2 * h, 0));
        finishTurn();
    }

    /** Lets a running turn go to its end, frame by frame. */
    protected void finishTurn() {
        // At most 50 frames of 20 ms, one second of animation; computeScroll is called by hand so
        // each frame advances the turn.
        for (int i = 0; i < 50 && pageView.isRunning(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pageView.computeScroll();
        }
        // Fails if a turn runs longer than those 50 frames.
        assertFalse(pageView.isRunning());
    }

    /** A finger put down on the view and lifted at x. */
    protected static void touchView(View view, float x) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the view's posted work run before the caller checks the result.
        idle();
    }

    protected void assertAt(int chapter, int page) {
        assertEquals("chapter", chapter, page().getChapterIndex());
        assertEquals("page", page, page().getPageIndex());
    }
}
