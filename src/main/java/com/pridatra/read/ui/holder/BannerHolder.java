/*
 * Fills a banner widget with the item's banners, a circle indicator and a click handler that
 * passes the tapped banner entity to the listener, if one was given. Each call of b builds a new
 * adapter and indicator, so the widget reflects only the latest item.
 */
package com.pridatra.read.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.adapter.BannerImageAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class BannerHolder extends g<ColumnItem> {

    @BindView(R.id.banner)
    Banner banner;

    private HomeItemClickListener listener;

    public BannerHolder(View itemView, HomeItemClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void b(@NonNull ColumnItem item, int position, Object object) {
        banner.setAdapter(new BannerImageAdapter(item.getBanners()))
                .setIndicator(new CircleIndicator(c));
        banner.setOnBannerListener((data, position1) -> {
            // The full name separates the data entity from the widget type that has the same
            // simple name; the cast expects the adapter's data objects to be these entities.
            com.pridatra.read.mvp.model.entity.Banner banner1 = (com.pridatra.read.mvp.model.entity.Banner) data;
            if (listener != null) {
                listener.onBannerClick(banner1);
            }
        });
    }

}
