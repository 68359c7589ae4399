package com.pridatra.read.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Record;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Book detail: shows the book, adds it to the shelf, reads, reads on, and opens the table of contents. */
public class BookDetailTest extends ShelfTestBase {
    private static final String READER = "com.pridatra.read.ui.activity.ReaderActivity";

    private Activity open(String name, Intent intent) {
        return Robolectric.buildActivity(screen("activity." + name), intent.setClassName(app, "com.pridatra.read.ui.activity." + name)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBookAndAddsItToTheShelf() throws Exception {
        startServer();
        Activity screen = open("BookDetailActivity", new Intent().putExtra("book_id", "1001"));
        settle(() -> text(screen, R.id.tv_book_name).length() > 0);
        assertEquals("林远舟", text(screen, R.id.tv_book_author));
        assertTrue(text(screen, R.id.tv_book_detail).startsWith("一艘旧货船"));
        assertEquals("第一章 旧货船", text(screen, R.id.tv_chapter_name));
        assertEquals("星海拾光", store.getBrowsers().get(0).getName()); // the browse is recorded
        TextView summary = screen.findViewById(R.id.tv_book_detail);
        int collapsed = summary.getMaxLines();
        click(summary);
        assertTrue(summary.getMaxLines() > collapsed);

        assertFalse(store.isLocalOrBookshelf("1001"));
        click(screen.findViewById(R.id.tv_join_bookshelf));
        assertTrue(store.isLocalOrBookshelf("1001"));
        assertFalse(screen.findViewById(R.id.tv_join_bookshelf).isEnabled());
        assertEquals(screen.getString(R.string.join_bookshelf_ok), text(screen, R.id.tv_join_bookshelf));

        click(screen.findViewById(R.id.tv_reader));
        Intent read = shadowOf(screen).getNextStartedActivity();
        assertEquals(READER, read.getComponent().getClassName());
        assertEquals("1001", ((Book) read.getParcelableExtra("extra_coll_book")).getId());

        click(screen.findViewById(R.id.btn_expend_chapter)); // read on from the next chapter
        assertEquals(READER, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, store.getRecord("1001").getIndex());
    }

    @Test
    public void tableOfContentsTogglesOrderAndOpensTheReaderAtAChapter() throws Exception {
        startServer();
        Activity detail = open("BookDetailActivity", new Intent().putExtra("book_id", "1001"));
        settle(() -> text(detail, R.id.tv_book_name).length() > 0);
        click(detail.findViewById(R.id.tv_chapter_list));
        Activity toc = open("ChapterActivity", shadowOf(detail).getNextStartedActivity());
        ListView list = toc.findViewById(R.id.lv_chapter);
        settle(() -> list.getAdapter().getCount() == 5); // title page + 4 chapters
        assertEquals("第一章 旧货船", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title)).getText().toString());

        click(toc.findViewById(R.id.tv_sort));
        assertEquals(toc.getString(R.string.menu_chapter_sort_down), text(toc, R.id.tv_sort));
        assertEquals("第四章 灯塔", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());

        list.getAdapter().getView(1, null, list).performClick(); // 第三章
        Intent read = shadowOf(toc).getNextStartedActivity();
        assertEquals(READER, read.getComponent().getClassName());
        Record record = store.getRecord("1001");
        assertEquals(3, record.getIndex());
        assertEquals("第三章 航线", record.getChapter_name());
    }
}
