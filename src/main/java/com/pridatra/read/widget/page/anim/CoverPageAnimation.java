/*
 * Draws the cover page-turn style: the page being left slides off to the left over the page
 * beneath, or the incoming previous page slides in from the left over the current one. A gradient
 * shadow marks the moving edge. drawMovingPage cuts the moving bitmap with srcRect and dstRect
 * from the drag distance, and startScrolling picks the scroller distance that finishes or undoes
 * the turn.
 */
package com.pridatra.read.widget.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class CoverPageAnimation extends TouchPageAnimation {

    /**
     * Reused on every frame; only srcRect.left and dstRect.right change.
     */
    private Rect srcRect;
    private Rect dstRect;

    private GradientDrawable shadowDrawable;

    public CoverPageAnimation(int w, int h, View view , PageAnimation.OnPageChangeListener listener) {
        super(w, h, view, listener);

        srcRect = new Rect(0, 0, viewWidth, viewHeight);
        dstRect = new Rect(0, 0, viewWidth, viewHeight);

        // Semi-transparent black fading to transparent from left to right, drawn 30 px wide by
        // drawShadow.
        int[] mBackShadowColors = new int[]{0x66000000, 0x00000000};
        shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                mBackShadowColors);
        shadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override
    public void drawStaticPage(Canvas canvas) {
        if (isReversed) {
            nextBitmap = currentBitmap.copy(Bitmap.Config.RGB_565, true);
            canvas.drawBitmap(currentBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
        }
    }

    @Override
    public void drawMovingPage(Canvas canvas) {
        switch (direction) {
            case NEXT:
                // length is how much of the current page is still on screen. With width 1080,
                // start 900 and touch 600, length is 780: the right 780 px of the page are drawn
                // at 0..780 and the shadow starts at 780.
                int length = (int) (viewWidth - startX + touchX);
                if (length > viewWidth) {
                    length = viewWidth;
                }
                srcRect.left = viewWidth - length;
                dstRect.right = length;

                canvas.drawBitmap(nextBitmap, 0, 0, null);
                canvas.drawBitmap(currentBitmap, srcRect, dstRect, null);
                drawShadow(length, canvas);
                break;
            default:
                // The previous page enters from the left: its right touchX pixels fill 0..touchX.
                srcRect.left = (int) (viewWidth - touchX);
                dstRect.right = (int) touchX;

                canvas.drawBitmap(currentBitmap, 0, 0, null);
                canvas.drawBitmap(nextBitmap, srcRect, dstRect, null);
                drawShadow((int) touchX, canvas);
        }
    }

    @Override
    public void startScrolling() {
        super.startScrolling();
        int dx = 0;
        switch (direction) {
            case NEXT:
                // Each dx is chosen so the scroll ends where length is 0 (turn completes) or
                // viewWidth (page restored when reversed). Going back, the scroll ends at touchX
                // viewWidth, or at 0 when reversed.
                if (isReversed) {
                    int length = (int) (viewWidth - startX + touchX);
                    if (length > viewWidth) {
                        length = viewWidth;
                    }
                    dx = viewWidth - length;
                } else {
                    dx = -(int) (touchX + (viewWidth - startX));
                }
                break;
            default:
                if (isReversed) {
                    dx = -(int) touchX;
                } else {
                    dx = (int) (viewWidth - touchX);
                }
        }

        // A full-width move takes 300 ms, and half the width takes 150 ms.
        int duration = 300 * Math.abs(dx) / viewWidth;
        scroller.startScroll((int) touchX, 0, dx, 0, duration);
    }

    public void drawShadow(int left, Canvas canvas) {
        shadowDrawable.setBounds(left, 0, left + 30, screenHeight);
        shadowDrawable.draw(canvas);
    }
}
