/*
 * Shows a paged list of books for one column: the title and column id come from the launching
 * intent, and the list loads through pull-to-refresh and load-more on a SmartRefreshLayout.
 * Refresh and load-more are forwarded to refreshBooks and loadNextPage on c only while c is not
 * null, and results come back through showBooks and showEmpty. A tapped book opens
 * BookDetailActivity with its id in the "book_id" extra.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.j;
import com.jess.arms.d.a_2;
import com.jess.arms.d.f_2;
import com.pridatra.read.R;
import com.pridatra.read.adapter.NovelAdapter;
import com.pridatra.read.contract.BookListView;
import com.pridatra.read.di.DaggerBooksComponent;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.presenter.BooksPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 专栏书籍列表: the books of one column ("column_id", "column_name"), paged.
 */
public class BooksActivity extends BaseActivity<BooksPresenter> implements BookListView, OnRefreshLoadMoreListener, j.a_2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_novel_list)
    SmartRefreshLayout ptrNovelList;

    private NovelAdapter adapter;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_columns;
    }

    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerBooksComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // A missing column_name extra leaves the title empty.
        tvTitle.setText(getIntent().getStringExtra("column_name"));
        if (null != this.c) {
            // Without a column_id extra the id is 0; it must be set before autoRefresh below
            // starts the first load.
            this.c.setCategoryId(getIntent().getIntExtra("column_id", 0));
        }
        this.adapter = new NovelAdapter();
        // The activity itself is the item listener, so taps arrive in F0.
        this.adapter.setOnItemClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
        this.ptrNovelList.setOnRefreshLoadMoreListener(this);
        // Fires onRefresh, so the first page is requested only after the category id, adapter and
        // listener are in place.
        this.ptrNovelList.autoRefresh();
    }

    @Override
    public void showBooks(List<Book> list, boolean hasMore) {
        this.adapter.setData(list);
        // hasMore false marks the list as complete so the footer stops offering load-more; true
        // turns it back on.
        this.ptrNovelList.setNoMoreData(!hasMore);
    }

    /**
     * Called after every response: stops the spinners.
     */
    @Override
    public void showEmpty() {
        // Both are finished because the same response path serves a refresh and a load-more.
        this.ptrNovelList.finishRefresh();
        this.ptrNovelList.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (null != this.c) {
            this.c.loadNextPage();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (null != this.c) {
            this.c.refreshBooks();
        }
    }

    @Override
    public void F0(@NonNull View view, int viewType, @NonNull Object data, int position) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        // data is cast to Book, so the adapter must hand Book items to this callback.
        intent.putExtra("book_id", ((Book) data).getId());
        f_2.a(intent);
        a_2.d(intent);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // The back button is wired to this in BooksActivity_ViewBinding.
        finish();
    }
}
