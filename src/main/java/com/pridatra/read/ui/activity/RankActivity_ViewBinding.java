/*
 * Fills RankActivity's three view fields from the given root view and sends back-button clicks to
 * onViewClicked; unbind clears those fields and the listener again and may run only once.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Connects RankActivity's view fields and its back button (layout activity_rank).
 */
public class RankActivity_ViewBinding implements Unbinder {
    private RankActivity target;

    private View viewBack;

    public RankActivity_ViewBinding(final RankActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change that breaks a field fails here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        viewBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls onViewClicked once.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the cleared flag: it is set to null below, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
