/*
 * Shows one column's items in a pull-to-refresh list. The column id and title come from the
 * launching intent's "column_id" and "column_name" extras. The id is handed to c through
 * setCategoryId before autoRefresh fires the first onRefresh, so every refresh and loadMore call
 * on c comes after it. Results come back through showColumnItems, which sets the adapter data and
 * ends whichever refresh or load-more animation is running. Column and book click callbacks open
 * BooksActivity or BookDetailActivity through launchIntent.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.d.a_2;
import com.jess.arms.d.f_2;
import com.pridatra.read.R;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.contract.ColumnDetailView;
import com.pridatra.read.di.DaggerColumnsComponent;
import com.pridatra.read.mvp.model.entity.Banner;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.mvp.model.entity.Entry;
import com.pridatra.read.mvp.presenter.ColumnsPresenter;
import com.pridatra.read.adapter.ColumnAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 专栏列表页面
 */
public class ColumnsActivity extends BaseActivity<ColumnsPresenter> implements ColumnDetailView, OnRefreshLoadMoreListener, HomeItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ptr_novel_list)
    SmartRefreshLayout ptrNovelList;

    private ColumnAdapter adapter;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_columns;
    }

    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerColumnsComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // A missing column_id extra falls back to 0, and that value is still passed to
        // setCategoryId.
        int columnId = getIntent().getIntExtra("column_id", 0);
        String columnName = getIntent().getStringExtra("column_name");
        tvTitle.setText(columnName);
        // When c is null the id is never set, and onRefresh and onLoadMore skip their calls too,
        // so the list stays empty.
        if (null != this.c) {
            this.c.setCategoryId(columnId);
        }
        this.adapter = new ColumnAdapter(this);
        this.recyclerView.setAdapter(this.adapter);

        // The listener has to be registered before autoRefresh; otherwise the automatic refresh
        // fires with nothing to call c.refresh().
        this.ptrNovelList.setOnRefreshLoadMoreListener(this);
        this.ptrNovelList.autoRefresh();
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void showColumnItems(List<ColumnItem> columnItems, boolean hasMore) {
        // Both finish calls run on every result, so the spinner stops whether this answers a
        // refresh or a load-more; noMoreData is the inverse of hasMore, so hasMore=false stops
        // further load-more requests.
        this.adapter.setData(columnItems);
        this.ptrNovelList.setNoMoreData(!hasMore);
        this.ptrNovelList.finishRefresh();
        this.ptrNovelList.finishLoadMore();
    }

    @Override
    public void showEmpty() {

    }

    public void launchIntent(@NonNull Intent intent) {
        f_2.a(intent);
        a_2.d(intent);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finishActivity();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (null != this.c) {
            this.c.loadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (null != this.c) {
            this.c.refresh();
        }
    }

    @Override
    public void onColumnClick(Column column) {
        Intent intent = new Intent(this, BooksActivity.class);
        // The extras reuse the keys this screen reads itself, filled from the clicked column's
        // child id and child name.
        intent.putExtra("column_id", column.getChildId());
        intent.putExtra("column_name", column.getChildName());
        launchIntent(intent);
    }

    @Override
    public void onBookClick(Book book) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        // Only the book's id is passed, under "book_id".
        intent.putExtra("book_id", book.getId());
        launchIntent(intent);
    }

    @Override
    public void onEntryClick(Entry entry) {

    }

    @Override
    public void onBannerClick(Banner banner) {

    }
}
