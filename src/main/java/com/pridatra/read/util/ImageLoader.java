/*
 * Loads remote images into ImageViews through Glide in four styles: plain, blurred, cropped
 * thumbnail with rounded corners, and rounded with a caller-given radius. Each method returns
 * early on an empty URL or a null view. Each passes relative paths through DomainManager.buildUrl
 * and logs any exception through Timber instead of throwing.
 */
package com.pridatra.read.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.mvp.model.network.DomainManager;
import com.pridatra.read.widget.BlurTransformation;

public class ImageLoader {
    public static void loadImage(ImageView imageView, String imgUrl) {
        try {
            // An empty URL or a null view leaves the view unchanged.
            if (TextUtils.isEmpty(imgUrl) || imageView == null) {
                return;
            }
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                imgUrl = DomainManager.getInstance().buildUrl(imgUrl);
            }
            String tmpUrl = DomainManager.getInstance().buildUrl(imgUrl);
            // Glide.with on the application context ties the request to the application lifecycle
            // rather than to the view's activity.
            Glide.with(AppConfig.getInstance().getContext())
                    .load(tmpUrl)
                    .placeholder(R.drawable.iv_picture_placeholder)
                    .into(imageView);
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
        }
    }

    public static void loadBlurImage(ImageView imageView, String imgUrl) {
        try {
            if (TextUtils.isEmpty(imgUrl) || imageView == null) {
                return;
            }
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                imgUrl = DomainManager.getInstance().buildUrl(imgUrl);
            }
            // The blur is listed after CenterCrop, so the image is cropped to the view first and
            // then blurred. No placeholder is set here.
            MultiTransformation<Bitmap> multi = new MultiTransformation<Bitmap>(new BlurTransformation(AppConfig.getInstance().getContext(), 25f));
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), multi);
            Glide.with(AppConfig.getInstance().getContext()).load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
        }
    }

    public static void loadThumbnail(ImageView imageView, String imgUrl) {
        try {
            if (TextUtils.isEmpty(imgUrl) || imageView == null) {
                return;
            }
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                imgUrl = DomainManager.getInstance().buildUrl(imgUrl);
            }
            // RoundedCorners takes a radius in pixels, so 4 here means 4 px at any screen density.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(4));

            Glide.with(AppConfig.getInstance().getContext())
                    .load(imgUrl)
                    .placeholder(R.drawable.iv_picture_placeholder)
                    .apply(options).into(imageView);
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
        }
    }

    public static void loadRoundedImage(ImageView imageView, String imgUrl, int radius) {
        try {
            if (TextUtils.isEmpty(imgUrl) || imageView == null) {
                return;
            }
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                imgUrl = DomainManager.getInstance().buildUrl(imgUrl);
            }
            // Only the rounding transform is applied, with no crop step. The radius is in pixels,
            // so a dp value needs converting, e.g. with ScreenUtils.dpToPx.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            Glide.with(AppConfig.getInstance().getContext())
                    .load(imgUrl)
                    .placeholder(R.drawable.iv_picture_placeholder)
                    .apply(options)
                    .into(imageView);
        } catch (Exception ex) {
            timber.log.Timber.e(ex);
        }
    }
}
