/*
 * Shows book categories as swipeable pages with a tab strip above them. On start it hides or shows
 * the search entry according to teenager mode and asks d for the category list. The list comes
 * back through showCategories, which moves the category named after the reader's gender to the
 * front and passes the result to bindCategories. bindCategories builds one NovelFragment page and
 * one title per category, in the same order, and links the pager to a MagicIndicator tab strip.
 * Tapping search opens SearchActivity through launchActivity.
 */
package com.pridatra.read.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.e_2;
import com.jess.arms.d.a_2;
import com.jess.arms.d.f_2;
import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.adapter.TabPagerAdapter;
import com.pridatra.read.contract.CategoryView;
import com.pridatra.read.di.DaggerCategoryComponent;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.mvp.model.entity.Category;
import com.pridatra.read.mvp.presenter.CategoryPresenter;
import com.pridatra.read.ui.activity.SearchActivity;
import com.pridatra.read.widget.ScalePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CategoryFragment extends e_2<CategoryPresenter> implements CategoryView {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Replaced by a new adapter each time bindCategories runs, and the pager holds only the latest
     * one.
     */
    private TabPagerAdapter pagerAdapter;

    // 依赖注入
    @Override
    public void g(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        // Builds the component from appComponent with this fragment as its module, then injects
        // this fragment's fields; d is used elsewhere only after a null check.
        DaggerCategoryComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // Delegates to showLoading, so the first category request starts here.
        showLoading();
    }

    @Override
    public void showLoading() {
        // Teenager mode is read again on every call, so a change to it takes effect the next time
        // this runs; GONE also frees the space the search entry takes.
        tvSearch.setVisibility(AppConfig.getInstance().isTeenagerMode() ? View.GONE : View.VISIBLE);
        // Without d nothing is requested and the pager stays empty.
        if (this.d != null) this.d.loadCategories();
    }

    @Override
    public void showCategories(List<Category> categories) {
        // Null or empty results return early and leave any tabs already bound unchanged.
        if (categories == null || categories.isEmpty()) return;
        // 与当前性别同名的分类排在最前
        int gender = AppConfig.getInstance().getGender();
        // Stays "unknown" when the gender is neither boy nor girl, so no category moves unless one
        // has that exact name.
        String type = "unknown";
        if (gender == GenderEnum.BOY.getValue()) type = "男生";
        else if (gender == GenderEnum.GIRL.getValue()) type = "女生";
        List<Category> list = new ArrayList<>();
        for (Category item : categories) {
            // Each match goes to index 0 and the others keep their order. For example, with gender
            // GIRL, [男生, 女生, 出版] becomes [女生, 男生, 出版]. If several categories share the name, the
            // last one ends up first.
            if (TextUtils.equals(item.getName(), type)) {
                list.add(0, item);
            }else {
                list.add(item);
            }
        }
        bindCategories(list);
    }

    // 加载布局
    @Override
    public View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    private void bindCategories(List<Category> categories) {
        if (categories == null) return;
        final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // titles and fragments are filled in step, so index i in each list refers to the same
        // category; both the adapter and the tab strip rely on this.
        for (Category category : categories) {
            titles.add(category.getName());
            fragments.add(NovelFragment.newInstance(category.getId(), category.getName(), category.getChild()));
        }
        // The child fragment manager keeps the pages nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (46dp) instead of
                // matching the width of the tab text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 20 is passed without dip2px, unlike the sizes below, so it stays in raw pixels
                // while the others scale with screen density.
                indicator.setYOffset(20);
                indicator.setLineHeight(UIUtil.dip2px(context,8));
                indicator.setLineWidth(UIUtil.dip2px(context,46));
                indicator.setRoundRadius(UIUtil.dip2px(context,6));
                // With an accelerating leading edge and a decelerating trailing edge, the line
                // stretches and then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4bb182"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ScalePagerTitleView titleView = new ScalePagerTitleView(context);
                titleView.setText(titles.get(i));
                titleView.setTextSize(24);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // i is this tab's own index, captured for each title view, so a tap selects that
                // page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(i));
                return titleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Forwards the pager's scrolling and selection to the tab strip, so swipes move the
        // indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        launchActivity(new Intent(getContext(), SearchActivity.class));
    }

    /**
     * Passes the intent to f_2.a and then to a_2.d instead of calling startActivity here.
     */
    public void launchActivity(@NonNull Intent intent) {
        f_2.a(intent);
        a_2.d(intent);
    }
}
