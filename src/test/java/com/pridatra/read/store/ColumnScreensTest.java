/*
 * Drives the column list, book list and rank screens against the book server of AppTest, opening
 * each with a column_id and column_name extra. Each test uses settle to wait for the screen's list
 * to fill, taps a row, and then reads the next intent the screen started with started. Each
 * started check must therefore follow its own click. The rank test also picks another child and
 * waits for the same books to come back in a new order.
 */
package com.pridatra.read.store;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.read.R;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.pridatra.read.ui.activity.BooksActivity;
import com.pridatra.read.ui.activity.ColumnsActivity;
import com.pridatra.read.ui.activity.RankActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.Arrays;

import org.junit.Test;

/** The columns of a section, the books of a column and the rank tabs, each tapped into the next screen. */
public class ColumnScreensTest extends StoreTestBase {

    /**
     * Uses the same two keys as the intents the store screens start, as the asserts on column_id
     * and column_name below check.
     */
    private static <T extends Activity> T open(Class<T> screen, int id, String name) {
        return open(screen, new Intent().putExtra("column_id", id).putExtra("column_name", name));
    }

    @Test
    public void columnsOfASectionOpenTheBooksOfAColumn() throws Exception {
        Activity columns = open(ColumnsActivity.class, 900, "专题");
        View rows = columns.findViewById(R.id.recyclerView);
        // count gives 0 while the adapter is unset, so settle keeps running the looper until
        // section 900's two column rows have loaded.
        settle(() -> count(rows) == 2);
        // row scrolls and lays the list out first, so the holder exists before its more button is
        // clicked.
        row(rows, 0).findViewById(R.id.tv_column_more).performClick();
        Intent more = started(columns, BooksActivity.class);
        // The first column of section 900 is 901, 短篇速读, and that same pair opens BooksActivity
        // next.
        assertEquals(901, more.getIntExtra("column_id", 0));
        assertEquals("短篇速读", more.getStringExtra("column_name"));

        Activity books = open(BooksActivity.class, 901, "短篇速读");
        View list = books.findViewById(R.id.recyclerView);
        settle(() -> count(list) == 4);
        // Checks the order as well as the members, so row 1 below is book 1004.
        assertEquals(Arrays.asList("1003", "1004", "1006", "1007"), ids(list));
        assertEquals("短篇速读", text(books, R.id.tv_title));
        row(list, 1).performClick();
        assertEquals("1004", started(books, BookDetailActivity.class).getStringExtra("book_id"));
    }

    @Test
    public void ranksShowOneTabPerRankAndTheBooksOfTheChosenChild() throws Exception {
        RankActivity ranks = open(RankActivity.class, 1, "排行");
        ViewPager pager = ranks.findViewById(R.id.view_pager);
        // Before this settle the pager's adapter may still be null, so the tab count is read only
        // afterwards.
        settle(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("女生榜", pager.getAdapter().getPageTitle(1));

        // The first fragment in the manager is taken as the page of the first rank, and its view
        // holds both the child list and the book list.
        View page = ((Fragment) ranks.getSupportFragmentManager().getFragments().get(0)).getView();
        View children = page.findViewById(R.id.recycler_view_rank), books = page.findViewById(R.id.recycler_view);
        // The three children of the first rank are already there once the pager is ready, with no
        // settle of their own.
        assertEquals(3, count(children));
        settle(() -> count(books) == 4);
        // The first child lists 1002 first. Choosing child 1 below shows the same four books as
        // 1001 to 1004.
        assertEquals(Arrays.asList("1002", "1001", "1004", "1003"), ids(books));
        // The author line joins four parts with " · ", the word count in 万字 with two decimals.
        assertEquals("顾长歌 · 连载 · 玄幻 · 86.00万字", ((TextView) row(books, 0).findViewById(R.id.tv_author)).getText().toString());
        SmartRefreshLayout refresh = page.findViewById(R.id.ptr_novel_list);
        // Waits for the first load's refresh to end before another child is chosen.
        settle(() -> refresh.getState() == RefreshState.None);
        row(children, 1).performClick();
        // The whole id list is compared, so this waits for the new child's order and not just for
        // any reload.
        settle(() -> ids(books).equals(Arrays.asList("1001", "1002", "1003", "1004")));
        // In the new order row 1 is 1002, which the detail intent must carry.
        row(books, 1).performClick();
        assertEquals("1002", started(ranks, BookDetailActivity.class).getStringExtra("book_id"));
    }
}
