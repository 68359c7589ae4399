package com.pridatra.read.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.ScreenUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Opening a server book and turning pages by tap, swipe and volume key; the footer's page and progress. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so chapter 1 takes two pages in the largest font
public class ReadingTest extends ReaderTestBase {

    @Test
    public void opensOnTheTitlePageAndTurnsPages() throws Exception {
        // Set before opening so the first layout already uses the largest font.
        ReaderSettings.getInstance().setTextSize(ScreenUtils.spToPx(34));
        open(book());
        // Chapter 0 is the title page the presenter puts before the server's chapters.
        assertAt(0, 0);
        assertEquals("cover", page().currentPage.contentType);

        // A tap near the lower right turns forward.
        tap(0.9f, 0.9f);
        settle(() -> page().getChapterIndex() == 1 && page().getPageState() == 2);
        assertAt(1, 0);
        assertEquals("第一章 旧货船", page().currentPage.chapterName);
        assertTrue(page().currentPage.getRows().size() > 1);
        // Page of the chapter, and the book's progress over the title page and four chapters.
        assertEquals("1/2    30.0%", page().currentPage.getProgressText());
        touch(0.8f, 0.5f, 0.2f, 0.5f);
        assertAt(1, 1);
        assertEquals("2/2    40.0%", page().currentPage.getProgressText());

        touch(0.8f, 0.5f, 0.2f, 0.5f);
        assertAt(2, 0);
        // A page that is still loading does not turn; wait for its text.
        settle(() -> page().getPageState() == 2);
        assertEquals("第二章 信标", page().currentPage.chapterName);
        // A swipe to the right goes back to the last page of the previous chapter.
        touch(0.2f, 0.5f, 0.8f, 0.5f);
        assertAt(1, 1);
        // A drag that turns back before lifting cancels the turn.
        touch(0.8f, 0.5f, 0.3f, 0.5f, 0.6f);
        assertAt(1, 1);
        // A tap near the lower left turns back.
        tap(0.1f, 0.9f);
        assertAt(1, 0);

        // The volume-down key turns forward like a swipe, and also runs the turn animation.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        finishTurn();
        assertAt(1, 1);
    }
}
