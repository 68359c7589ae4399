package com.pridatra.read.store;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.read.R;
import com.pridatra.read.adapter.ColumnAdapter;
import com.pridatra.read.enums.ColumnEnum;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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
        tab.getView().findViewById(R.id.iv_search).performClick();
        started(host, "SearchActivity");
    }
}
