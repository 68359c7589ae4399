/*
 * Tests the store tab fragment, hosted through pager: its three store tabs, the column rows of a
 * store page, paging and refreshing them through SmartRefreshLayout, and where each tap leads. Row
 * kinds are read from the ColumnAdapter with kinds and book ids with ids. Each tap is checked
 * against the next intent the host activity started. Entry 0 starts no screen; instead it posts a
 * TabEvent on RxBus, which a subscription made just before that click catches.
 */
package com.pridatra.read.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.read.R;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.pridatra.read.ui.activity.BooksActivity;
import com.pridatra.read.ui.activity.ColumnsActivity;
import com.pridatra.read.ui.activity.RankActivity;
import com.pridatra.read.ui.activity.SearchActivity;
import com.pridatra.read.ui.activity.WebViewActivity;
import com.pridatra.read.ui.fragment.BookStoreFragment;
import com.pridatra.read.adapter.ColumnAdapter;
import com.pridatra.read.enums.ColumnEnum;
import com.pridatra.read.enums.TabEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.TabEvent;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The store tab, its column page (rows, next page, refresh) and the taps out of it. */
public class StoreTabTest extends StoreTestBase {
    /**
     * JUnit makes a new test instance for each test method, so each test hosts a fresh fragment.
     */
    private final Fragment tab = new BookStoreFragment();

    private static List<ColumnEnum> kinds(View list) {
        List<ColumnEnum> kinds = new ArrayList<>();
        // Collects the ColumnEnum of each item in the order the ColumnAdapter returns them.
        for (ColumnItem item : ((ColumnAdapter) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter()).c()) kinds.add(item.getColumnEnum());
        return kinds;
    }

    @Test
    public void showsOneTabPerStoreAndPagesTheColumnRows() throws Exception {
        ViewPager pager = pager(tab);
        FragmentActivity host = tab.getActivity();
        // There are three store tabs; the test checks the titles of the first and the third.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("精选", pager.getAdapter().getPageTitle(0));
        assertEquals("女生", pager.getAdapter().getPageTitle(2));

        // The first child fragment is taken as page 0, and only its view is used below.
        OnRefreshLoadMoreListener page = (OnRefreshLoadMoreListener) tab.getChildFragmentManager().getFragments().get(0);
        View rows = ((Fragment) page).getView().findViewById(R.id.recycler_view);
        // The first page has six rows, one of each kind, in the order checked below.
        settle(() -> count(rows) == 6);
        assertEquals(Arrays.asList(ColumnEnum.BANNER, ColumnEnum.ENTRY, ColumnEnum.HORIZONTAL, ColumnEnum.LIST,
                ColumnEnum.GRID, ColumnEnum.RANK), kinds(rows));

        // Pulled up and down through the layout's own footer and header: the last page ends the loading.
        SmartRefreshLayout refresh = ((Fragment) page).getView().findViewById(R.id.ptr_novel_list);
        // autoLoadMore gives true when it starts a load. The settle then waits for a seventh row
        // and for the layout to return to None.
        assertTrue(refresh.autoLoadMore());
        settle(() -> count(rows) == 7 && refresh.getState() == RefreshState.None);
        // The next page adds one PULL_LIST row.
        assertEquals(ColumnEnum.PULL_LIST, kinds(rows).get(6));
        assertTrue(refresh.autoRefresh());
        // Refreshing reloads the first page, which brings the rows back to six.
        settle(() -> count(rows) == 6 && refresh.getState() == RefreshState.None);

        // A book of the first column row opens its detail; the rank entry opens the ranks under its own name.
        row(row(rows, 2).findViewById(R.id.rv_books), 0).performClick();
        // Row 2, the HORIZONTAL column, has book 1005 first in its rv_books.
        assertEquals("1005", started(host, BookDetailActivity.class).getStringExtra("book_id"));
        row(row(rows, 1).findViewById(R.id.rvEntry), 1).performClick();
        assertEquals("排行", started(host, RankActivity.class).getStringExtra("column_name"));
        // Entry 2 opens the column list of section 900, the one ColumnScreensTest opens.
        row(row(rows, 1).findViewById(R.id.rvEntry), 2).performClick();
        assertEquals(900, started(host, ColumnsActivity.class).getIntExtra("column_id", 0));
        // Entry 3 opens a web page, and only the end of its url is checked.
        row(row(rows, 1).findViewById(R.id.rvEntry), 3).performClick();
        assertTrue(started(host, WebViewActivity.class).getStringExtra("web_url").endsWith("web/notice"));
        List<TabEvent> tabs = new ArrayList<>();
        // Nothing runs the looper between the click and dispose, so the event must be delivered
        // during performClick itself for tabs to hold it.
        Disposable listening = RxBus.getInstance().toObservable(TabEvent.class).subscribe(tabs::add);
        row(row(rows, 1).findViewById(R.id.rvEntry), 0).performClick(); // the category entry switches the main tab
        listening.dispose();
        assertEquals(TabEnum.CATEGORY, tabs.get(0).getTab());
        // Row 3, the LIST column, opens its books with column id 102.
        row(rows, 3).findViewById(R.id.tv_column_more).performClick();
        assertEquals(102, started(host, BooksActivity.class).getIntExtra("column_id", 0));
        // The search icon sits on the tab's own view, outside the pages, and only the class of the
        // started screen is checked.
        tab.getView().findViewById(R.id.iv_search).performClick();
        started(host, SearchActivity.class);
    }

    @Test
    public void anotherStoreShowsItsOwnRowsWithTheOneFourShapeAndItsOwnRank() throws Exception {
        ViewPager pager = pager(tab);
        FragmentActivity host = tab.getActivity();
        // Moving to the third store makes the pager create that page. The settle waits until the
        // child manager lists more than two fragments.
        pager.setCurrentItem(2);
        List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        settle(() -> pages.size() > 2);
        // The fragment at index 2 is read as the 女生 store's page.
        View rows = pages.get(2).getView().findViewById(R.id.recycler_view);
        settle(() -> count(rows) == 4);
        // This store has four rows, with ONE_FOUR where the first store has HORIZONTAL.
        assertEquals(Arrays.asList(ColumnEnum.BANNER, ColumnEnum.ENTRY, ColumnEnum.ONE_FOUR, ColumnEnum.LIST), kinds(rows));
        View oneFour = row(rows, 2);
        assertEquals("长安花事", ((TextView) oneFour.findViewById(R.id.tv_name)).getText().toString());
        // The ONE_FOUR row shows one top book on its own (1005, opened below) and the other books
        // in rv_books.
        assertEquals(Arrays.asList("1007", "1006"), ids(oneFour.findViewById(R.id.rv_books)));
        oneFour.findViewById(R.id.rl_top_book).performClick();
        assertEquals("1005", started(host, BookDetailActivity.class).getStringExtra("book_id"));

        // The 女生 store's rank entry opens on its own rank, 女生榜.
        row(row(rows, 1).findViewById(R.id.rvEntry), 1).performClick();
        // The started intent is opened as a real RankActivity so that the tab it selects can be
        // read.
        ViewPager ranks = open(RankActivity.class, started(host, RankActivity.class)).findViewById(R.id.view_pager);
        settle(() -> ranks.getAdapter() != null);
        // Index 1 is 女生榜, the tab whose title ColumnScreensTest checks at that index.
        assertEquals(1, ranks.getCurrentItem());
    }
}
