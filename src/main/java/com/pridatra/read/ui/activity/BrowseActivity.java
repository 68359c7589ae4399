/*
 * Finds its list and empty-state views by id, sets the adapter with the activity as row listener,
 * then calls loadBrowsers on c. The result arrives through showBrowsers or showNoBrowser, which
 * switch between the list and the empty view. Adding a row's book saves it to the shelf, posts an
 * ADD action event on the RxBus and redraws the list.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.adapter.BrowseAdapter;
import com.pridatra.read.callback.BrowserSelectListener;
import com.pridatra.read.contract.BrowserView;
import com.pridatra.read.di.DaggerBrowseComponent;
import com.pridatra.read.enums.ActionEnum;
import com.pridatra.read.event.ActionEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Browser;
import com.pridatra.read.mvp.presenter.BrowsePresenter;
import com.pridatra.read.util.BookFileUtils;

import java.util.List;

/**
 * 浏览记录: lists the browsed books, newest first; a row's join button puts the book on the shelf.
 */
public class BrowseActivity extends BaseActivity<BrowsePresenter> implements BrowserView, BrowserSelectListener {
    private RecyclerView rvBrowse;
    private View tvEmpty;
    private BrowseAdapter adapter;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerBrowseComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        rvBrowse = findViewById(R.id.rv_browse);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // The adapter gets this activity and reports join taps to onBrowserSelected.
        adapter = new BrowseAdapter(this);
        rvBrowse.setLayoutManager(new LinearLayoutManager(this));
        rvBrowse.setAdapter(adapter);
        // Called only after the adapter is attached, since showBrowsers writes into it.
        c.loadBrowsers();
    }

    @Override
    public void showBrowsers(List<Browser> list) {
        // Both views are set each time so the screen is right whichever state was shown before.
        tvEmpty.setVisibility(View.GONE);
        rvBrowse.setVisibility(View.VISIBLE);
        adapter.setData(list);
    }

    @Override
    public void showNoBrowser() {
        rvBrowse.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * add is true when the book is not on the shelf yet; a book already there is left as it is.
     */
    @Override
    public void onBrowserSelected(Browser browser, boolean add) {
        if (!add) return;
        // The browse entry is turned into a Book before it is saved.
        BookStore.getInstance().saveBook(BookFileUtils.toBook(browser));
        // Posted after saving, so listeners that reread the shelf already see the new book.
        RxBus.getInstance().post(new ActionEvent(ActionEnum.ADD));
        // Redraws every row, since the callback carries no row position.
        adapter.notifyDataSetChanged();
    }
}
