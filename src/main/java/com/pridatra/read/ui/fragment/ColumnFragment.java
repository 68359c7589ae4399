/*
 * Shows one store column as a pull-to-refresh list and opens the screen that matches whatever the
 * reader taps. The column id and name come from the arguments set by newInstance. u passes the id
 * to d and asks it to refresh, while onRefresh and onLoadMore forward the pull gestures to d.
 * Results come back through showColumns, which feeds the adapter and sets the no-more-data state,
 * or through showEmpty, which ends both spinners. The click callbacks turn books, entries, columns
 * and banners into intents and start them through launchActivity.
 */
package com.pridatra.read.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.h;
import com.jess.arms.d.a_2;
import com.jess.arms.d.f_2;
import com.pridatra.read.R;
import com.pridatra.read.adapter.ColumnAdapter;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.contract.ColumnView;
import com.pridatra.read.di.DaggerColumnComponent;
import com.pridatra.read.enums.BannerEnum;
import com.pridatra.read.enums.EntryEnum;
import com.pridatra.read.enums.TabEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.TabEvent;
import com.pridatra.read.mvp.model.entity.Banner;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.mvp.model.entity.Entry;
import com.pridatra.read.mvp.presenter.ColumnPresenter;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.pridatra.read.ui.activity.BooksActivity;
import com.pridatra.read.ui.activity.ColumnsActivity;
import com.pridatra.read.ui.activity.RankActivity;
import com.pridatra.read.ui.activity.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 书城栏目
 */
public class ColumnFragment extends h<ColumnPresenter> implements ColumnView, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, HomeItemClickListener {
    @BindView(R.id.ptr_novel_list)
    SmartRefreshLayout ptrNovelList;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in u with this fragment as its click listener, so every item tap comes back to the
     * callbacks below.
     */
    private ColumnAdapter adapter;

    private String columnName;
    private int columnId;

    /**
     * Stores the id and name in the arguments bundle, where u reads them back under the same keys.
     */
    public static ColumnFragment newInstance(int columnId, String name) {
        final ColumnFragment fragment = new ColumnFragment();
        Bundle args = new Bundle();
        args.putInt("columnId", columnId);
        args.putString("columnName", name);
        fragment.setArguments(args);
        return fragment;
    }

    // 依赖注入
    @Override
    public void g(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerColumnComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    // 初始化列表并加载栏目数据
    @Override
    protected void u() {
        ptrNovelList.setOnRefreshLoadMoreListener(this);
        // The adapter has to exist before the refresh below, because showColumns writes to it.
        adapter = new ColumnAdapter(this);
        recyclerView.setAdapter(adapter);

        // 初始化变量
        Bundle arguments = this.getArguments();
        // Both arguments and d must be present. If the arguments are missing, the fields keep 0
        // and null, and d gets no category id before it refreshes.
        if (arguments != null && this.d != null) {
            columnId = arguments.getInt("columnId");
            columnName = arguments.getString("columnName");
            this.d.setCategoryId(columnId);
        }
        if (this.d != null) {
            this.d.refresh();
        }
    }

    // 加载布局
    @Override
    public View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_column, container, false);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (this.d != null) {
            this.d.loadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (this.d != null) {
            this.d.refresh();
        }
    }

    @Override
    public void showEmpty() {
        // Stopping both states covers an empty result from either a refresh or a load-more call.
        ptrNovelList.finishLoadMore();
        ptrNovelList.finishRefresh();
    }

    @Override
    public void showColumns(List<ColumnItem> items, boolean hasMore) {
        // Items are handed to the adapter through j.
        adapter.j(items);
        // When hasMore is false, the footer switches to its no-more-data state and further
        // load-more pulls stop; when it is true, that state is cleared again.
        ptrNovelList.setNoMoreData(!hasMore);
    }

    @Override
    public void onBookClick(Book book) {
        Intent intent = new Intent(getActivity(), BookDetailActivity.class);
        intent.putExtra("book_id", book.getId());
        launchActivity(intent);
    }

    @Override
    public void onEntryClick(Entry entry) {
        // Entry types are checked one by one. CATEGORY only posts a TabEvent on RxBus and opens
        // nothing here. A type that matches none of the four does nothing.
        if (entry.getType() == EntryEnum.CATEGORY.getValue()) {
            RxBus.getInstance().post(new TabEvent(TabEnum.CATEGORY));
        } else if (entry.getType() == EntryEnum.COLUMN.getValue()) {
            Intent intent = new Intent(getActivity(), ColumnsActivity.class);
            intent.putExtra("column_name", entry.getName());
            intent.putExtra("column_id", entry.getColumnId());
            launchActivity(intent);
        } else if (entry.getType() == EntryEnum.RANK.getValue()) {
            // Rank entries use the same extra keys as column entries; only the target screen
            // differs.
            Intent intent = new Intent(getActivity(), RankActivity.class);
            intent.putExtra("column_name", entry.getName());
            intent.putExtra("column_id", entry.getColumnId());
            launchActivity(intent);
        } else if (entry.getType() == EntryEnum.ACTIVITY.getValue()) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("web_url", entry.getUrl());
            intent.putExtra("web_title", entry.getName());
            launchActivity(intent);
        }
    }

    @Override
    public void onColumnClick(Column column) {
        Intent intent = new Intent(getContext(), BooksActivity.class);
        // Sends the column's child id and name, not its own, under the same keys the entry
        // handlers use.
        intent.putExtra("column_id", column.getChildId());
        intent.putExtra("column_name", column.getChildName());
        launchActivity(intent);
    }

    @Override
    public void onBannerClick(Banner banner) {
        // Only the book, column and activity banner types are handled; any other type is ignored.
        if (banner.getType() == BannerEnum.BOOK.getValue()) {
            Intent intent = new Intent(getActivity(), BookDetailActivity.class);
            intent.putExtra("book_id", banner.getBookId());
            launchActivity(intent);
        } else if (banner.getType() == BannerEnum.COLUMN.getValue()) {
            Intent intent = new Intent(getActivity(), ColumnsActivity.class);
            intent.putExtra("column_name", banner.getName());
            intent.putExtra("column_id", banner.getColumnId());
            launchActivity(intent);
        } else if (banner.getType() == BannerEnum.ACTIVITY.getValue()) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("web_url", banner.getUrl());
            intent.putExtra("web_title", banner.getName());
            launchActivity(intent);
        }
    }

    /**
     * Passes the intent to f_2.a and then to a_2.d, the same way the other fragments do.
     */
    public void launchActivity(@NonNull Intent intent) {
        f_2.a(intent);
        a_2.d(intent);
    }

}
