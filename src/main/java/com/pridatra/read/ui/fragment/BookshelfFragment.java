/*
 * Bookshelf shown as a three-column grid inside a pull-to-refresh layout, with buttons that open
 * search, the file system screen, a browse screen and a shelf-editing dialog. i sets up the grid
 * and adapter, then asks d to load the shelf; either show method puts the delivered books into the
 * adapter and ends the refresh. A pull calls d.checkUpdates with the adapter's c() result, and
 * tapping a book either posts a tab switch on RxBus or opens the reader.
 */
package com.pridatra.read.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.e_2;
import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.contract.ReadHistoryView;
import com.pridatra.read.di.DaggerBookshelfComponent;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.enums.TabEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.TabEvent;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.presenter.BookshelfPresenter;
import com.pridatra.read.ui.activity.BrowseActivity;
import com.pridatra.read.ui.activity.FileSystemActivity;
import com.pridatra.read.ui.activity.ReaderActivity;
import com.pridatra.read.ui.activity.SearchActivity;
import com.pridatra.read.ui.dialog.ModifyShelfDialog;
import com.pridatra.read.adapter.BookListAdapter;
import com.pridatra.read.widget.SongTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BookshelfFragment extends e_2<BookshelfPresenter> implements ReadHistoryView, com.jess.arms.base.j.a_2<Book>, com.jess.arms.base.j.b_2<Book>, OnRefreshListener {

    @BindView(R.id.tv_shelf_title)
    SongTextView tvShelfTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_shelf_books)
    RecyclerView rvShelfBooks;
    @BindView(R.id.ptr_novel_list)
    SmartRefreshLayout ptrNovelList;

    private BookListAdapter adapter;
    private ModifyShelfDialog modifyDialog;

    @Override
    public void g(@NonNull a_2 appComponent) {
        // Builds the Dagger component with this fragment as module and injects it.
        DaggerBookshelfComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().inject(this);
    }

    @Override
    public View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookshelf, container, false);
    }

    public void launchIntent(@NonNull Intent intent) {
        com.jess.arms.d.f_2.a(intent);
        com.jess.arms.d.a_2.d(intent);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // Runs first so the search entry's visibility matches teenager mode before anything loads.
        showEmpty();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvShelfBooks.setLayoutManager(layoutManager);
        adapter = new BookListAdapter();
        adapter.m(false);
        ptrNovelList.setOnRefreshListener(this);
        // This fragment is handed to k and l; it implements the two list interfaces whose F0 and n
        // methods appear below.
        adapter.k(this);
        adapter.l(this);
        rvShelfBooks.setAdapter(adapter);
        // When d is null the shelf is never requested and the grid stays as just built.
        if (d != null) {
            d.loadShelf();
        }
    }

    @OnClick({R.id.iv_file, R.id.tv_search, R.id.iv_browse, R.id.iv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                launchIntent(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.iv_file:
                launchIntent(new Intent(getContext(), FileSystemActivity.class));
                break;
            case R.id.iv_browse:
                launchIntent(new Intent(getContext(), BrowseActivity.class));
                break;
            case R.id.iv_modify:
                // While the dialog exists, clicks reuse it; the dismiss listener nulls the field
                // so the next click after a dismiss creates a fresh one.
                if (modifyDialog == null) {
                    modifyDialog = new ModifyShelfDialog(getActivity());
                    modifyDialog.setOnDismissListener(dialog -> modifyDialog = null);
                }
                modifyDialog.show();
                break;
        }
    }

    @Override
    public void F0(@NonNull View view, int viewType, @NonNull Book book, int position) {
        // A book whose type equals the ADD value posts a TabEvent for the category tab instead of
        // opening the reader; every other book goes to ReaderActivity.launch.
        if (book.getBook_type() == BookTypeEnum.ADD.getValue()) {
            RxBus.getInstance().post(new TabEvent(TabEnum.CATEGORY));
        } else {
            ReaderActivity.launch(getContext(), book);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (d != null) {
            d.checkUpdates(adapter.c());
        }
    }

    @Override
    public boolean n(@NonNull View view, int viewType, @NonNull Book book, int position) {
        return false;
    }

    @Override
    public void showFavoriteBooks(List<Book> books) {
        // Both show methods pass the list to adapter.j and call finishRefresh, so a refresh ends
        // whichever list arrives.
        adapter.j(books);
        ptrNovelList.finishRefresh();
    }

    @Override
    public void showRecentBooks(List<Book> books) {
        adapter.j(books);
        ptrNovelList.finishRefresh();
    }

    @Override
    public void showEmpty() {
        // Only the search entry changes: in teenager mode GONE removes it from layout, otherwise
        // it is visible.
        boolean teenagersMode = AppConfig.getInstance().isTeenagerMode();
        tvSearch.setVisibility(teenagersMode ? View.GONE : View.VISIBLE);
    }
}
