package com.pridatra.read.widget.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The upper page folds back along a vertical line: its front shows left of the fold, its back a
 * strip just left of the fold, and the lower page shows right of it. The turn scrolls over the
 * same distance as the cover animation.
 */
public class SimulationPageAnimation extends CoverPageAnimation {

    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final Paint backPaint = new Paint();

    public SimulationPageAnimation(int w, int h, View view, PageAnimation.OnPageChangeListener listener) {
        super(w, h, view, listener);
        // A light wash over the mirrored back, like paper seen from behind.
        backPaint.setColor(0xAAFFFFFF);
    }

    @Override
    public void drawMovingPage(Canvas canvas) {
        switch (direction) {
            case NEXT:
                // This is the width of the upper page left of the fold. For example, viewWidth
                // 1000, startX 900 and touchX 600 give 700. Dragging right of the start point
                // would exceed the page, hence the cap.
                int length = (int) (viewWidth - startX + touchX);
                if (length > viewWidth) {
                    length = viewWidth;
                }
                drawFold(canvas, nextBitmap, currentBitmap, length);
                break;
            default:
                // Going back, the finger itself is the fold, and the page being turned in is the
                // upper one.
                drawFold(canvas, currentBitmap, nextBitmap, (int) touchX);
        }
    }

    private void drawFold(Canvas canvas, Bitmap under, Bitmap upper, int fold) {
        // Clamped so the rects stay inside the bitmaps. The NEXT length is capped only above and
        // can go negative.
        fold = Math.max(0, Math.min(fold, viewWidth));
        canvas.drawBitmap(under, 0, 0, null);

        // Front of the upper page, up to the fold.
        srcRect.set(0, 0, fold, viewHeight);
        canvas.drawBitmap(upper, srcRect, srcRect, null);

        // Back of the folded part: half the folded width, mirrored about the fold.
        int back = Math.min((viewWidth - fold) / 2, fold);
        if (back > 0) {
            srcRect.set(fold, 0, fold + back, viewHeight);
            dstRect.set(fold, 0, fold + back, viewHeight);
            canvas.save();
            // Mirroring about x = fold puts the strip fold..fold+back at fold-back..fold, left of
            // the fold.
            canvas.scale(-1, 1, fold, 0);
            canvas.drawBitmap(upper, srcRect, dstRect, null);
            canvas.drawRect(dstRect, backPaint);
            canvas.restore();
        }
        // Drawn after restore so the shadow is not mirrored.
        drawShadow(fold, canvas);
    }
}
