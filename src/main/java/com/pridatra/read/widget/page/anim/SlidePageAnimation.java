package com.pridatra.read.widget.page.anim;

import android.graphics.Canvas;
import android.view.View;

/**
 * Both pages move together: the outgoing page slides off as the incoming one slides in beside it.
 * The turn scrolls over the same distance as the cover animation.
 */
public class SlidePageAnimation extends CoverPageAnimation {

    public SlidePageAnimation(int w, int h, View view, PageAnimation.OnPageChangeListener listener) {
        super(w, h, view, listener);
    }

    @Override
    public void drawMovingPage(Canvas canvas) {
        switch (direction) {
            case NEXT:
                // length is the visible width of the outgoing page, as in the cover animation.
                int length = (int) (viewWidth - startX + touchX);
                if (length > viewWidth) {
                    length = viewWidth;
                }
                // The outgoing page's right edge sits at length and the incoming page starts
                // there. For example, length 700 with viewWidth 1000 draws them at -300 and 700.
                canvas.drawBitmap(currentBitmap, length - viewWidth, 0, null);
                canvas.drawBitmap(nextBitmap, length, 0, null);
                break;
            default:
                // Going back, the incoming page enters from the left edge.
                canvas.drawBitmap(nextBitmap, touchX - viewWidth, 0, null);
                canvas.drawBitmap(currentBitmap, touchX, 0, null);
        }
    }
}
