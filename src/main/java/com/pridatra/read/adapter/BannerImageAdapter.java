/*
 * Feeds banner images into a carousel. Each page is a full-size ImageView built in code, and each
 * bind loads that banner's image into it with rounded corners.
 */
package com.pridatra.read.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.mvp.model.entity.Banner;
import com.pridatra.read.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * <p>描述：封面广告适配器</p>
 *
 */
public class BannerImageAdapter extends BannerAdapter<Banner, BannerImageAdapter.BannerImageHolder> {

    public BannerImageAdapter(List<Banner> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Banner data, int position, int size) {
        // The value 8 is passed to ImageLoader.loadRoundedImage as the rounding amount for each
        // banner image.
        ImageLoader.loadRoundedImage(holder.imageView, data.getImg(), 8);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both sides fills the banner page, and CENTER_CROP scales the image to
        // cover the whole page, trimming any overflow instead of leaving bars.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    /**
     * Keeps the ImageView created in onCreateHolder, which is also the holder's root view.
     */
    class BannerImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerImageHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
