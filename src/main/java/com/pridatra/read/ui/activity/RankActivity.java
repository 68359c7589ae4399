/*
 * Builds a tabbed rank screen with one tab and one RankFragment page per rank that c delivers to
 * showRanks. The title text comes from the "column_name" extra and the starting tab from the
 * "column_id" extra. Titles and fragments are built in one loop in the same order, so tab i always
 * shows page i. A MagicIndicator with a CommonNavigator draws the tabs and is bound to the
 * ViewPager so swipes and tab taps stay in step.
 */
package com.pridatra.read.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.adapter.TabPagerAdapter;
import com.pridatra.read.contract.RankingView;
import com.pridatra.read.di.DaggerRankComponent;
import com.pridatra.read.mvp.model.entity.Rank;
import com.pridatra.read.mvp.presenter.RankPresenter;
import com.pridatra.read.ui.fragment.RankFragment;
import com.pridatra.read.widget.ScalePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 排行榜: one RankFragment tab per rank from the server, opening on the rank whose id is the
 * "column_id" extra; the title is the "column_name" extra.
 */
public class RankActivity extends BaseActivity<RankPresenter> implements RankingView {
    /**
     * Package-private rather than private so RankActivity_ViewBinding can assign it.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rank;
    }

    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerRankComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // Needs tvTitle already bound; a missing extra gives null, which the TextView shows as
        // empty text.
        tvTitle.setText(getIntent().getStringExtra("column_name"));
        // With no c, no ranks are requested and the pager stays empty.
        if (this.c != null) this.c.loadRank();
    }

    @Override
    public void showRanks(List<Rank> ranks) {
        // A null list leaves the pager and tabs as they were.
        if (ranks == null) return;
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // -1 when the extra is absent, so then the first tab is shown unless some rank's id is -1.
        int columnId = getIntent().getIntExtra("column_id", -1);
        int current = 0;
        for (Rank rank : ranks) {
            // The index is taken before this rank's title is added, so titles.size() is the rank's
            // own position; for example ids 3, 7, 9 with column_id 7 give current = 1. If several
            // ranks match, the last one wins; a null id never matches; with no match current stays
            // 0.
            if (rank.getRankId() != null && rank.getRankId() == columnId) current = titles.size();
            titles.add(rank.getRankName());
            fragments.add(RankFragment.newInstance(rank.getRankId(), rank.getRankName(), rank.getChild()));
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, fragments));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied; the title views' normal and selected colors set below
                // mark the current tab.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ScalePagerTitleView titleView = new ScalePagerTitleView(context);
                titleView.setText(titles.get(i));
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // Captures i so tapping a title moves the pager to that same page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(i));
                return titleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        // ViewPagerHelper forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Set after binding so the indicator also moves to the starting page.
        viewPager.setCurrentItem(current);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
