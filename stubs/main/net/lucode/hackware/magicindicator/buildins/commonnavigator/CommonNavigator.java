// Stand-in for MagicIndicator's CommonNavigator (...buildins.commonnavigator): a scrollable row of
// the adapter's title views with the adapter's indicator drawn over it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private static final int WRAP = LayoutParams.WRAP_CONTENT;

    private final HorizontalScrollView scrollView;
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selected;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        addView(scrollView, new LayoutParams(MATCH, MATCH));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) onAttachToMagicIndicator();
    }

    /** Builds the title row and the indicator from the adapter. */
    public void onAttachToMagicIndicator() {
        scrollView.removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) return;
        FrameLayout content = new FrameLayout(getContext());
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0, n = adapter.getCount(); i < n; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            row.addView(title, new LinearLayout.LayoutParams(WRAP, MATCH));
            titleViews.add(title);
        }
        content.addView(row, new LayoutParams(WRAP, MATCH));
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.setTitleViews(titleViews);
            content.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        }
        scrollView.addView(content, new LayoutParams(WRAP, MATCH));
        if (selected >= titleViews.size()) selected = 0;
        onPageSelected(selected);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int n = titleViews.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position + 1) {
                // leftToRight is always true in this stub, while the library's CommonNavigator
                // passes the actual scroll direction to onEnter and onLeave.
                title.onEnter(i, n, positionOffset, true);
            } else {
                title.onLeave(i, n, i == position ? positionOffset : 1f, true);
            }
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        selected = position;
        int n = titleViews.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) title.onSelected(i, n); else title.onDeselected(i, n);
        }
        if (indicator != null) indicator.onPageSelected(position);
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) onPageScrolled(position, 0f, 0);
        if (position >= 0 && position < n) {
            View title = titleViews.get(position);
            scrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
