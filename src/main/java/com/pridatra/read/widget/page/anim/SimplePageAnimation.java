/*
 * Turns pages with no motion. Both drawing methods show currentBitmap when the turn is reversed
 * and nextBitmap otherwise, and startScrolling stops at once, so a gesture ends directly on one of
 * the two bitmaps.
 */
package com.pridatra.read.widget.page.anim;

import android.graphics.Canvas;
import android.view.View;

public class SimplePageAnimation extends TouchPageAnimation {


    public SimplePageAnimation(int w, int h, View view, PageAnimation.OnPageChangeListener listener) {
        super(w, h, view, listener);
    }

    /**
     * Overrides without calling super, so no scroll is started for this style: the turn ends at
     * once.
     */
    @Override
    public void startScrolling() {
        isRunning = false;
    }

    @Override
    public void drawStaticPage(Canvas canvas) {
        if (isReversed) {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
        }
    }

    /**
     * Identical to drawStaticPage, since no frame ever shows a page partly moved.
     */
    @Override
    public void drawMovingPage(Canvas canvas) {
        if (isReversed) {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
        }
    }
}
