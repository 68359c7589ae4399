/*
 * Exercises the book detail screen for book 1001 against the store from AppTest, and then the
 * table of contents it starts. detail() opens the screen and waits for the name, because the
 * detail arrives asynchronously. The first test checks the shown fields, the recorded browse and
 * the expanding summary. It then joins the shelf and uses both reading buttons. The second test
 * follows the started intent into ChapterActivity, flips the sort order, clicks a chapter and
 * checks the record that the click leaves behind.
 */
package com.pridatra.read.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.pridatra.read.ui.activity.ChapterActivity;
import com.pridatra.read.ui.activity.ReaderActivity;

import org.junit.Test;

/** Book detail: shows the book, adds it to the shelf, reads, reads on, and opens the table of contents. */
public class BookDetailTest extends AppTest {
    /**
     * A non-empty tv_book_name marks the detail as loaded, and the other fields are read only
     * after that.
     */
    private Activity detail() throws InterruptedException {
        Activity screen = open(BookDetailActivity.class, new Intent().putExtra("book_id", "1001"));
        settle(() -> text(screen, R.id.tv_book_name).length() > 0);
        return screen;
    }

    /**
     * Builds a fresh row through the adapter instead of reading a laid-out child, so any position
     * can be read whether or not it is on screen.
     */
    private static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsTheBookAndAddsItToTheShelf() throws Exception {
        Activity screen = detail();
        assertEquals("林远舟", text(screen, R.id.tv_book_author));
        assertTrue(text(screen, R.id.tv_book_detail).startsWith("一艘旧货船"));
        assertEquals("第一章 旧货船", text(screen, R.id.tv_chapter_name));
        assertEquals("星海拾光", store.getBrowsers().get(0).getName()); // the browse is recorded
        TextView summary = screen.findViewById(R.id.tv_book_detail);
        // The summary starts with a line limit; one click must raise it.
        int collapsed = summary.getMaxLines();
        click(summary);
        assertTrue(summary.getMaxLines() > collapsed);

        assertFalse(store.isLocalOrBookshelf("1001"));
        click(screen.findViewById(R.id.tv_join_bookshelf));
        assertTrue(store.isLocalOrBookshelf("1001"));
        assertFalse(screen.findViewById(R.id.tv_join_bookshelf).isEnabled());
        assertEquals(screen.getString(R.string.join_bookshelf_ok), text(screen, R.id.tv_join_bookshelf));

        click(screen.findViewById(R.id.tv_reader));
        Intent read = started(screen, ReaderActivity.class);
        assertEquals("1001", ((Book) read.getParcelableExtra("extra_coll_book")).getId());

        click(screen.findViewById(R.id.btn_expend_chapter)); // read on from the next chapter
        started(screen, ReaderActivity.class);
        // Read on leaves a record at chapter index 2, where index 0 is the title page.
        assertEquals(2, store.getRecord("1001").getIndex());
    }

    @Test
    public void tableOfContentsTogglesOrderAndOpensTheReaderAtAChapter() throws Exception {
        Activity detail = detail();
        click(detail.findViewById(R.id.tv_chapter_list));
        // started() gives back the intent the detail screen fired, and opening ChapterActivity
        // with it passes on the same extras.
        Activity toc = open(ChapterActivity.class, started(detail, ChapterActivity.class));
        ListView list = toc.findViewById(R.id.lv_chapter);
        settle(() -> list.getAdapter().getCount() == 5); // title page + 4 chapters
        assertEquals("第一章 旧货船", title(list, 1));

        click(toc.findViewById(R.id.tv_sort));
        assertEquals(toc.getString(R.string.menu_chapter_sort_down), text(toc, R.id.tv_sort));
        // After the flip the list runs from the last chapter down, so position 0 holds chapter
        // four and position 1 holds chapter three.
        assertEquals("第四章 灯塔", title(list, 0));

        list.getAdapter().getView(1, null, list).performClick(); // 第三章
        started(toc, ReaderActivity.class);
        // Clicking a chapter saves its index and name in the book's record before the reader
        // starts. Chapter three is index 3 because the title page takes index 0.
        Record record = store.getRecord("1001");
        assertEquals(3, record.getIndex());
        assertEquals("第三章 航线", record.getChapter_name());
    }
}
