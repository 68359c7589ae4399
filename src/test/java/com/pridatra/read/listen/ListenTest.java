/*
 * Tests read-aloud in ReaderActivity end to end. Each test opens book 1001 from a bare reading
 * record, starts listening from the menu, and then watches the chapter/page position, the settings
 * panel, preferences, the notification, the ad gate and row marking on the current page. Progress
 * is observed by running the main looper through settle() and idleFor() until the position reaches
 * an expected value. A pause is shown by a 30 s idle that leaves the position unchanged. Ad
 * strategies and RxJava scheduler hooks that tests change are put back after each test.
 */
package com.pridatra.read.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.pridatra.read.R;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.pridatra.read.ui.dialog.AdListenDialog;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.activity.ReaderActivity;
import com.pridatra.read.ui.dialog.ListenSettingDialog;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.widget.page.PageController;
import com.pridatra.read.widget.page.PageView;
import com.pridatra.read.widget.page.listen.PlaybackService;
import com.pridatra.read.widget.read.layout.TextPage;
import com.pridatra.read.widget.seekbar.BubbleSeekBar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Read-aloud from the reader: book 1001 (a cover and four short chapters), set large enough to span pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListenTest extends AppTest {
    /**
     * Set again by open(), so after the notification test they refer to the reopened reader.
     */
    private ReaderActivity reader;
    private PageView pageView;
    private PageController pages;

    @Before
    public void openBook() throws Exception {
        // Makes Robolectric bind the real PlaybackService, which the notification test reaches
        // through bindService.
        System.setProperty("robolectric.bindRealServices", "true");
        ReaderSettings.getInstance().setTextSize(48);
        // A record holding only the book id opens the reader at its default position, the cover,
        // which speech later passes over.
        Record cover = new Record();
        cover.setBook_id("1001");
        store.saveRecord(cover);
        Book book = new Book();
        book.setId("1001");
        book.setName("星海拾光");
        book.setSummary("一艘旧货船在星海边缘捡到一枚会说话的信标。");
        open(new Intent(app, ReaderActivity.class).putExtra("extra_coll_book", book));
    }

    @After
    public void tearDown() {
        // Leaves a single reader_reward strategy with default fields, undoing any strategy a test
        // set; the RxJava reset undoes the computation scheduler swap of the sleep-timer test.
        AdStrategy noAd = new AdStrategy();
        noAd.setAdSpace("reader_reward");
        AdConfigManager.getInstance().setStrategies(new ArrayList<>(Collections.singletonList(noAd)));
        RxJavaPlugins.reset();
    }

    private void open(Intent intent) throws InterruptedException {
        // setup() runs the activity to resumed; the page view and controller are looked up each
        // time, since a reopened reader has new ones.
        reader = Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();
        pageView = reader.findViewById(R.id.read_pv_page);
        pages = pageView.getController();
        // Opening is done once the controller reports page state 2, the same state the tests wait
        // for after page turns.
        settle(() -> pages.getPageState() == 2);
    }

    /** Starts listening from the menu; the panel opens once the engine is ready. */
    private ListenSettingDialog listen() throws InterruptedException {
        reader.findViewById(R.id.btn_listen).performClick();
        // The panel is returned only once the view reports listening and the latest dialog is the
        // settings panel, so tests start from an active read-aloud.
        settle(() -> pageView.isListen() && ShadowDialog.getLatestDialog() instanceof ListenSettingDialog);
        return (ListenSettingDialog) ShadowDialog.getLatestDialog();
    }

    private String at() {
        // Position as "chapter/page", for example "1/0" for the first page of chapter 1.
        return pages.getChapterIndex() + "/" + pages.getPageIndex();
    }

    private void assertStaysAt(String position) {
        // Runs 30 s of main looper time; if the position moved in that time, reading was not held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(position, at());
    }

    @Test
    public void speaksPageAfterPageToTheEndOfTheBook() throws Exception {
        listen();
        // Listening starts on chapter 1, page 0, although the reader opened on chapter 0.
        assertEquals("the cover is passed over", "1/0", at());
        idle();
        assertEquals("the page turns only when its speech is done", "1/0", at());
        settle(() -> at().equals("1/1"));
        settle(() -> pages.getChapterIndex() == 2);
        // Chapter 4 with no next page is the end of the book, and listening is still on there.
        settle(() -> pages.getChapterIndex() == 4 && !pageView.hasNext());
        assertTrue(pageView.isListen());
    }

    @Test
    public void pauseHoldsThePageAndResumeGoesOn() throws Exception {
        ListenSettingDialog panel = listen();
        // The play button toggles: the first click pauses, so 30 s pass without a turn, and the
        // second resumes so the next page follows.
        panel.findViewById(R.id.iv_play).performClick();
        assertStaysAt("1/0");
        panel.findViewById(R.id.iv_play).performClick();
        settle(() -> at().equals("1/1"));
    }

    @Test
    public void panelTurnsChaptersAndSpeechPassesTheCover() throws Exception {
        ListenSettingDialog panel = listen();
        // Next chapter moves at once to page 0 of chapter 2, and speech then turns to 2/1. Two
        // previous clicks go back to chapter 0, and speech then moves on to chapter 1's second
        // page.
        panel.findViewById(R.id.iv_next).performClick();
        assertEquals("2/0", at());
        settle(() -> at().equals("2/1"));
        panel.findViewById(R.id.iv_previous).performClick();
        panel.findViewById(R.id.iv_previous).performClick();
        assertEquals(0, pages.getChapterIndex());
        settle(() -> at().equals("1/1"));
    }

    @Test
    public void voiceAndSpeedAreKeptAndSpeechGoesOn() throws Exception {
        ListenSettingDialog panel = listen();
        RecyclerView voices = panel.findViewById(R.id.recycler_view_speaker);
        // Row 1 of the voice list stores "2" as the speaker and "M" as the offline speaker, and
        // its box becomes checked.
        row(voices, 1).performClick();
        assertEquals("2", PrefsStore.getInstance().getString("param_speaker", ""));
        assertEquals("M", PrefsStore.getInstance().getString("param_speaker_offline", ""));
        assertTrue(((CheckBox) row(voices, 1).findViewById(R.id.cb_content)).isChecked());
        ((BubbleSeekBar) panel.findViewById(R.id.bubble_play_speed)).setProgress(5);
        // Speed progress 5 is stored as "15"; speech still reaches 1/1 after both changes.
        assertEquals("15", PrefsStore.getInstance().getString("param_speed", ""));
        settle(() -> at().equals("1/1"));
    }

    @Test
    public void sleepTimerCountsDownAndStopsListening() throws Exception {
        ListenSettingDialog panel = listen();
        RecyclerView timers = panel.findViewById(R.id.recycler_view_timer);
        // The test scheduler is installed after the panel opened and before a timer is picked, so
        // the timer started by the row click runs on clock, which moves only when advanced.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        row(timers, 1).performClick();
        // After 60 s on clock the row reads "14:01"; 15 minutes more end listening.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertEquals("14:01", ((TextView) row(timers, 1).findViewById(R.id.cb_title)).getText().toString());
        clock.advanceTimeBy(15, TimeUnit.MINUTES);
        idle();
        assertFalse(pageView.isListen());
        // at() is read before the 30 s idle, so the page must stay where listening stopped.
        assertStaysAt(at());
    }

    @Test
    public void notificationControlsPlaybackAndReopensTheBook() throws Exception {
        listen();
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification carries four actions; sending the second records a service start with
        // an action, which is picked out of the started services.
        assertEquals(4, notification.actions.length);
        notification.actions[1].actionIntent.send();
        Intent toggle = shadowOf(app).getAllStartedServices().stream().filter(i -> i.getAction() != null).findFirst().get();
        // A one-element array lets the connection callback hand the bound service back to the
        // test.
        PlaybackService[] service = new PlaybackService[1];
        app.bindService(new Intent(app, PlaybackService.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((PlaybackService.LocalBinder) binder).getService();
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        idle();
        // The recorded toggle intent is delivered by hand through onStartCommand, and the page
        // must then hold at 1/0.
        service[0].onStartCommand(toggle, 0, 1);
        assertStaysAt("1/0");

        // The content intent starts ReaderActivity again, and opening that intent must show book
        // 1001.
        notification.contentIntent.send();
        idle();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), back.getComponent().getClassName());
        open(back);
        assertEquals("1001", pages.getBook().getId());
    }

    @Test
    public void aRewardAdOpensListeningOnceAnHour() throws Exception {
        // A single reader_reward strategy with one platform 2 unit, shown to new users, gates
        // listening behind the ad.
        AdUnit unit = new AdUnit();
        unit.setPlatform(2);
        unit.setAdCode("gdt-reader-reward-01");
        AdStrategy reward = new AdStrategy();
        reward.setAdSpace("reader_reward");
        reward.setShowAd(true);
        reward.setShowNewUser(true);
        reward.setUnit(Collections.singletonList(unit));
        AdConfigManager.getInstance().setStrategies(new ArrayList<>(Collections.singletonList(reward)));
        // A last ad time of 0 lies more than an hour back, so the first listen click shows the ad
        // gate instead of starting.
        PrefsStore.getInstance().putLong("key_listen_See_ad", 0L);
        reader.findViewById(R.id.btn_listen).performClick();
        idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof AdListenDialog);
        assertFalse(pageView.isListen());
        gate.findViewById(R.id.tv_receive).performClick();
        settle(() -> pageView.isListen());

        ListenSettingDialog panel = (ListenSettingDialog) ShadowDialog.getLatestDialog();
        // Quitting ends listening; the next listen() within the hour starts without a gate.
        panel.findViewById(R.id.ll_quit).performClick();
        assertFalse(pageView.isListen());
        listen();
        assertTrue("no second ad within the hour", pageView.isListen());

        ((ListenSettingDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.ll_quit).performClick();
        // Setting the last ad time 3,600,001 ms back, one millisecond over an hour, makes the gate
        // come back.
        PrefsStore.getInstance().putLong("key_listen_See_ad", System.currentTimeMillis() - 3600001L);
        reader.findViewById(R.id.btn_listen).performClick();
        idle();
        assertTrue("an hour later the ad comes again", ShadowDialog.getLatestDialog() instanceof AdListenDialog);
    }

    /** The rows of the page with marked spans, e.g. "0 1"; all spans of a row are marked or none. */
    private static String marked(TextPage page) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < page.rows.size(); i++) {
            // Each row is read by its first span; the assertion fails on a row with mixed marking,
            // so the first span stands for the whole row.
            boolean on = page.rows.get(i).spans.get(0).highlight;
            assertTrue(page.rows.get(i).spans.stream().allMatch(span -> span.highlight == on));
            rows.append(on ? " " + i : "");
        }
        // Indexes are appended with a leading space and then trimmed, so no marked rows give ""
        // and rows 0 and 1 give "0 1".
        return rows.toString().trim();
    }

    @Test
    public void theSpokenParagraphIsMarkedAndTheMarkMoves() throws Exception {
        listen();
        TextPage page = pages.currentPage;
        List<String> paragraphs = new ArrayList<>();
        StringBuilder rows = new StringBuilder();
        // Groups row indexes into paragraphs: a row whose label ends with a newline closes a
        // paragraph, and the last row closes the final one. For example, rows 0 to 2 and row 3
        // give "0 1 2" and "3".
        for (int i = 0; i < page.rows.size(); i++) {
            rows.append(" ").append(i);
            if (page.rows.get(i).getLabel().endsWith("\n") || i == page.rows.size() - 1) {
                paragraphs.add(rows.toString().trim());
                rows.setLength(0);
            }
        }
        List<String> seen = new ArrayList<>();
        // Polls up to 3000 times at 10 ms of looper time each (30 s in all), keeping each
        // non-empty marking that differs from the last one kept, until two are seen.
        for (int i = 0; i < 3000 && seen.size() < 2; i++) {
            String now = marked(page);
            if (!now.isEmpty() && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(now))) {
                seen.add(now);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The first two paragraphs must be marked in turn; after quitting, no row stays marked.
        assertEquals(paragraphs.subList(0, 2), seen);
        ((ListenSettingDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.ll_quit).performClick();
        assertEquals("", marked(page));
    }
}
