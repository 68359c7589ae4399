package com.pridatra.read.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.read.R;
import com.pridatra.read.adapter.ColumnAdapter;
import com.pridatra.read.enums.ColumnEnum;
import com.pridatra.read.enums.TabEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.TabEvent;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Issue 7: the store tab, its column page (rows, next page, refresh) and the taps out of it. */
public class StoreTabTest extends StoreTestBase {

    private static List<ColumnEnum> kinds(View list) {
        List<ColumnEnum> kinds = new ArrayList<>();
        for (ColumnItem item : ((ColumnAdapter) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter()).c()) kinds.add(item.getColumnEnum());
        return kinds;
    }

    @Test
    public void showsOneTabPerStoreAndPagesTheColumnRows() throws Exception {
        Fragment tab = fragment("BookStoreFragment");
        FragmentActivity host = host(tab);
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        settle(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("精选", pager.getAdapter().getPageTitle(0));
        assertEquals("女生", pager.getAdapter().getPageTitle(2));

        OnRefreshLoadMoreListener page = (OnRefreshLoadMoreListener) tab.getChildFragmentManager().getFragments().get(0);
        View rows = ((Fragment) page).getView().findViewById(R.id.recycler_view);
        settle(() -> count(rows) == 6);
        assertEquals(Arrays.asList(ColumnEnum.BANNER, ColumnEnum.ENTRY, ColumnEnum.HORIZONTAL, ColumnEnum.LIST,
                ColumnEnum.GRID, ColumnEnum.RANK), kinds(rows));

        SmartRefreshLayout refresh = ((Fragment) page).getView().findViewById(R.id.ptr_novel_list);
        page.onLoadMore(refresh);
        settle(() -> count(rows) == 7);
        assertEquals(ColumnEnum.PULL_LIST, kinds(rows).get(6));
        page.onRefresh(refresh);
        settle(() -> count(rows) == 6);

        // A book of the first column row opens its detail; the rank entry opens the ranks under its own name.
        row(row(rows, 2).findViewById(R.id.rv_books), 0).performClick();
        assertEquals("1005", started(host, "BookDetailActivity").getStringExtra("book_id"));
        row(row(rows, 1).findViewById(R.id.rvEntry), 1).performClick();
        assertEquals("排行", started(host, "RankActivity").getStringExtra("column_name"));
        row(row(rows, 1).findViewById(R.id.rvEntry), 2).performClick();
        assertEquals(900, started(host, "ColumnsActivity").getIntExtra("column_id", 0));
        row(row(rows, 1).findViewById(R.id.rvEntry), 3).performClick();
        assertTrue(started(host, "WebViewActivity").getStringExtra("web_url").endsWith("web/notice"));
        List<TabEvent> tabs = new ArrayList<>();
        Disposable listening = RxBus.getInstance().toObservable(TabEvent.class).subscribe(tabs::add);
        row(row(rows, 1).findViewById(R.id.rvEntry), 0).performClick(); // the category entry switches the main tab
        listening.dispose();
        assertEquals(TabEnum.CATEGORY, tabs.get(0).getTab());
        row(rows, 3).findViewById(R.id.tv_column_more).performClick();
        assertEquals(102, started(host, "BooksActivity").getIntExtra("column_id", 0));
        tab.getView().findViewById(R.id.iv_search).performClick();
        started(host, "SearchActivity");
    }

    @Test
    public void anotherStoreShowsItsOwnRowsWithTheOneFourShape() throws Exception {
        Fragment tab = fragment("BookStoreFragment");
        FragmentActivity host = host(tab);
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        settle(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        settle(() -> tab.getChildFragmentManager().getFragments().size() > 1);
        View rows = tab.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        settle(() -> count(rows) == 4);
        assertEquals(Arrays.asList(ColumnEnum.BANNER, ColumnEnum.ENTRY, ColumnEnum.ONE_FOUR, ColumnEnum.LIST), kinds(rows));
        View oneFour = row(rows, 2);
        assertEquals("青锋问道", ((TextView) oneFour.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(Arrays.asList("1001", "1004", "1003"), ids(oneFour.findViewById(R.id.rv_books)));
        oneFour.findViewById(R.id.rl_top_book).performClick();
        assertEquals("1002", started(host, "BookDetailActivity").getStringExtra("book_id"));
    }
}
