/*
 * Glide bitmap transformation that returns a blurred copy of each loaded image. transform hands
 * the source to blur together with the radius given at construction. blur draws the source into a
 * new ARGB_8888 bitmap, feeds that bitmap to a RenderScript blur intrinsic, and copies the result
 * back into the same bitmap. A RenderScript context is created and destroyed inside every blur
 * call, so nothing is shared between calls except the two constructor fields.
 */
package com.pridatra.read.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * Only used to reach the application context when transform calls blur.
     */
    private Context context;
    /**
     * Passed straight to ScriptIntrinsicBlur.setRadius, which accepts values above 0 and up to 25
     * and throws outside that range.
     */
    private float radius;

    public BlurTransformation(Context context, float radius){
        this.context = context;
        this.radius = radius;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * ScriptIntrinsicBlur needs API level 17, which is why the annotation is here.
     */
    @TargetApi(17)
    public Bitmap blur(Context context,Bitmap bitmap,float radius,int outWidth,int outHeight){
        // The output bitmap takes the dimensions of the input, and ARGB_8888 gives four bytes per
        // pixel to match the U8_4 element used below.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(0x0, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap,0,0,paint);
        // The application context is used so the RenderScript context does not hold the caller's
        // context.
        RenderScript rs = RenderScript.create(context.getApplicationContext());

        Allocation overlayAlloc = Allocation.createFromBitmap(rs, outBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

        // Same type as the input allocation, so the blurred pixels map one to one back onto
        // outBitmap.
        Allocation outAlloc = Allocation.createTyped(rs, overlayAlloc.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        blur.setInput(overlayAlloc);

        blur.setRadius(radius);

        blur.forEach(outAlloc);

        // The blurred pixels overwrite outBitmap, so a single bitmap serves as both blur input and
        // result.
        outAlloc.copyTo(outBitmap);

        // The context is released before returning because a new one is created on each call.
        rs.destroy();
        return outBitmap;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return blur(context,toTransform,radius,outWidth,outHeight);
    }
}
