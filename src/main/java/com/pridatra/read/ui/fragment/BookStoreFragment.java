/*
 * Store screen shown as a ViewPager of column pages with a MagicIndicator tab strip above it. i
 * starts a store load through d when that field is set, and showStores passes a list to setupTabs,
 * which builds one ColumnFragment and one title per store and wires pager, navigator and indicator
 * together. The search icon opens SearchActivity through launchIntent.
 */
package com.pridatra.read.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.e_2;
import com.pridatra.read.R;
import com.pridatra.read.contract.StoreView;
import com.pridatra.read.di.DaggerBookStoreComponent;
import com.pridatra.read.mvp.model.entity.Store;
import com.pridatra.read.mvp.presenter.BookStorePresenter;
import com.pridatra.read.ui.activity.SearchActivity;
import com.pridatra.read.adapter.TabPagerAdapter;
import com.pridatra.read.widget.ScalePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.e.b_2;

public class BookStoreFragment extends e_2<BookStorePresenter> implements StoreView {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private TabPagerAdapter pageAdapter;

    @Override
    public void g(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        // Builds the Dagger component from the given app component with this fragment as module
        // and injects this fragment's fields.
        DaggerBookStoreComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the inflated view is returned unattached.
        return inflater.inflate(R.layout.fragment_store, container, false);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        if (d != null) {
            d.loadStores();
        }
    }

    private void setupTabs(List<Store> stores) {
        // A null list leaves the pager untouched; an empty list yields an adapter and navigator
        // with no pages.
        if (stores == null) return;
        List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // titles and fragments are filled in one loop so index n in each belongs to the same
        // store; getColumnId is unboxed, so it must be non-null.
        for (Store store : stores) {
            titles.add(store.getColumnName());
            fragments.add(ColumnFragment.newInstance(store.getColumnId().intValue(), store.getColumnName()));
        }
        // Each call builds a new adapter and navigator, replacing the previous tabs rather than
        // merging with them.
        pageAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pageAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new a_2() {
            @Override
            public int a() {
                // Tab count follows titles, which matches the pager's page count.
                return titles.size();
            }

            @Override
            public c_2 b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode, offset, sizes and radius are fixed values passed straight through;
                // separate interpolators are set for the line's start and end.
                indicator.setMode(2);

                indicator.setYOffset(20);
                indicator.setLineHeight(b_2.a(context, 8));
                indicator.setLineWidth(b_2.a(context, 46));
                indicator.setRoundRadius(b_2.a(context, 6));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4bb182"));
                return indicator;
            }

            @Override
            public d_2 c(Context context, final int index) {
                ScalePagerTitleView colorTransitionPagerTitleView = new ScalePagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(24);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // index is captured per tab, so tapping the third title (index 2) moves the pager
                // to page 2.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.c_2.a(magicIndicator, viewPager);
    }

    @Override
    public void showStores(List<Store> stores) {
        setupTabs(stores);
    }

    public void launchIntent(@NonNull Intent intent) {
        com.jess.arms.d.f_2.a(intent);
        com.jess.arms.d.a_2.d(intent);
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Starts SearchActivity through launchIntent with the fragment's context.
        launchIntent(new Intent(getContext(), SearchActivity.class));
    }
}
