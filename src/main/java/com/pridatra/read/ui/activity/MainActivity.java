/*
 * Keeps one TextView per tab and the index of the shown tab. Taps and showFontSize share one path:
 * hide the fragment tagged for the current tab, show or add the one for the new tab in fl_content,
 * then mark only the new tab view as selected. Fragments are found by the tag "tab" plus the
 * index, so each is created once and reused afterwards.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.contract.FontView;
import com.pridatra.read.di.MainComponentImpl;
import com.pridatra.read.enums.TabEnum;
import com.pridatra.read.mvp.presenter.MainPresenter;
import com.pridatra.read.ui.fragment.BookStoreFragment;
import com.pridatra.read.ui.fragment.BookshelfFragment;
import com.pridatra.read.ui.fragment.CategoryFragment;
import com.pridatra.read.ui.fragment.MineFragment;

/**
 * Main shell: the four tabs of TabEnum (shelf, store, categories, mine) under one bottom bar. A
 * TabEvent on the RxBus selects a tab through MainPresenter.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements FontView {
    /**
     * Sized from TabEnum, so it must agree with the four ids wired in i.
     */
    private final TextView[] tabViews = new TextView[TabEnum.values().length];
    /**
     * -1 means no tab is shown yet; the first lookup then asks for tag "tab-1", finds nothing and
     * hides nothing.
     */
    private int current = -1;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        MainComponentImpl.builder().appComponent(appComponent).mainModule(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // The order of these ids must match the TabEnum values, since the array index is passed on
        // as the tab value.
        int[] ids = {R.id.tv_tab_bookshelf, R.id.tv_tab_store, R.id.tv_tab_category, R.id.tv_tab_mine};
        for (int tab = 0; tab < ids.length; tab++) {
            // Copied to a final local so each lambda keeps its own index.
            final int position = tab;
            tabViews[tab] = findViewById(ids[tab]);
            tabViews[tab].setOnClickListener(v -> showFontSize(position));
        }
        showFontSize(TabEnum.BOOKSHELF.getValue());
    }

    /** Selects the tab at this TabEnum value; each tab's fragment is made once and kept. */
    @Override
    public void showFontSize(int tab) {
        // Ignores a repeat of the shown tab and any index outside the array.
        if (tab == current || tab < 0 || tab >= tabViews.length) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentByTag("tab" + current);
        if (shown != null) transaction.hide(shown);
        Fragment next = manager.findFragmentByTag("tab" + tab);
        if (next == null) transaction.add(R.id.fl_content, createTab(tab), "tab" + tab);
        else transaction.show(next);
        // Lets the switch go through even after the state is saved, at the cost of losing it if
        // the activity is then restored.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabViews.length; i++) tabViews[i].setSelected(i == tab);
        current = tab;
    }

    private Fragment createTab(int tab) {
        if (tab == TabEnum.STORE.getValue()) return new BookStoreFragment();
        if (tab == TabEnum.CATEGORY.getValue()) return new CategoryFragment();
        if (tab == TabEnum.MINE.getValue()) return new MineFragment();
        // Any other value, BOOKSHELF included, gets the shelf fragment.
        return new BookshelfFragment();
    }
}
