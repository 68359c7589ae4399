/*
 * Checks that the reading record for a book survives leaving the reader and opening the book
 * again, using the reader helpers from ReaderTestBase. Two tests read to chapter 2 and press back.
 * One leaves a book that is off the shelf and accepts the join dialog. The other joins from the
 * menu first, so back finishes at once. Both then tear down the activity and reopen the book at
 * chapter 2, page 0. The third test checks that a failed chapter list for book 9999 leaves its
 * saved record at chapter 3, page 2.
 */
package com.pridatra.read.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.ui.activity.ReaderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Leaving the reader (joining the shelf or not) and reopening the book at the page last read. */
public class ResumeTest extends ReaderTestBase {

    /**
     * Each tap turns forward, and the settle waits until the wanted chapter's text is loaded (page
     * state 2). The last settle waits for the store's record to reach index 2, because the record
     * can lag behind the visible page and reopen asserts that position.
     */
    private void readToChapterTwo() throws Exception {
        tap(0.9f, 0.9f);
        settle(() -> page().getChapterIndex() == 1 && page().getPageState() == 2);
        tap(0.9f, 0.9f);
        settle(() -> page().getChapterIndex() == 2 && page().getPageState() == 2);
        settle(() -> {
            Record record = store.getRecord("1001");
            return record != null && record.getIndex() == 2;
        });
    }

    /**
     * Running pause, stop and destroy in that order ends the activity the usual way before the
     * same book is opened again. Reopening must land on the chapter and page that were recorded,
     * which is chapter 2, page 0.
     */
    private void reopen() throws Exception {
        controller.pause().stop().destroy();
        controller = null;
        open(book());
        assertAt(2, 0);
    }

    @Test
    public void leavingOffTheShelfAsksToJoinThenReopensWhereLeft() throws Exception {
        open(book());
        readToChapterTwo();
        // The book is not on the shelf, so back shows the join dialog and the activity is not
        // finishing yet. tv_sure both joins the book and leaves.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        click(dialog.findViewById(R.id.tv_sure));
        assertTrue(activity.isFinishing());
        assertTrue(store.isLocalOrBookshelf("1001"));
        reopen();
    }

    @Test
    public void joiningFromTheMenuLetsBackLeaveAtOnce() throws Exception {
        open(book());
        // A tap in the middle of the page opens the menu that holds the join button; the second
        // tap below closes it again before reading.
        tap(0.5f, 0.5f);
        click(activity.findViewById(R.id.tv_join_bookshelf));
        settle(() -> store.isLocalOrBookshelf("1001"));
        assertFalse(activity.findViewById(R.id.tv_join_bookshelf).isEnabled());
        tap(0.5f, 0.5f);
        readToChapterTwo();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        reopen();
    }

    @Test
    public void aChapterListTheServerRefusesKeepsTheRecord() throws Exception {
        // A book the server no longer knows: its chapter list comes back as a failure.
        Book gone = book();
        gone.setId("9999");
        store.saveRecord(new Record("9999", "c3", "第三章", 3, 2, 0));
        Intent intent = new Intent(app, ReaderActivity.class).putExtra("extra_coll_book", gone);
        controller = Robolectric.buildActivity(ReaderActivity.class, intent).setup();
        // There is no screen state to wait on when the chapter list fails, so the loop idles the
        // main looper every 20 ms for 1.5 s. The record saved above must then be unchanged.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        assertEquals(3, store.getRecord("9999").getIndex());
        assertEquals(2, store.getRecord("9999").getPage());
    }
}
