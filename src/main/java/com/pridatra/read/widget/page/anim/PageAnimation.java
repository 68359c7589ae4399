/*
 * Holds the state the page-turn animations share: screen and page sizes, gesture start and current
 * points, the turn direction, and a linear Scroller. Subclasses draw, handle touches and drive the
 * scroller, and they call the listener to ask whether a page exists before turning.
 */
package com.pridatra.read.widget.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * Base of the page-turn animations: the view size, the touch points and a scroller that drives a
 * turn after the finger lifts.
 */
public abstract class PageAnimation {

    public enum Direction {
        NONE, NEXT, PRE
    }

    /**
     * Asked before a turn whether the page exists; pageCancel undoes a turn dragged back.
     */
    public interface OnPageChangeListener {
        boolean hasPrev();

        boolean hasNext();

        void pageCancel();
    }

    protected View view;
    protected Scroller scroller;
    protected OnPageChangeListener pageListener;
    /**
     * NONE until a subclass or setDirection picks a way to turn.
     */
    protected Direction direction = Direction.NONE;
    /**
     * startScrolling only sets this flag; in this class nothing clears it.
     */
    protected boolean isRunning = false;

    protected int screenWidth;
    protected int screenHeight;
    protected int marginLeft;
    protected int marginTop;
    /**
     * The page area: the view size less the margins.
     */
    protected int viewWidth;
    protected int viewHeight;

    /**
     * startX/startY is where the gesture began; touchX/touchY is where it is now.
     */
    protected float startX;
    protected float startY;
    protected float touchX;
    protected float touchY;

    public PageAnimation(int w, int h, int marginLeft, int marginTop, int marginRight, View view,
                         OnPageChangeListener listener) {
        screenWidth = w;
        screenHeight = h;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        // Both side margins are taken from the width, but only the top margin from the height. For
        // example, w 1080 with margins 20 and 20 gives 1040.
        viewWidth = w - marginLeft - marginRight;
        viewHeight = h - marginTop;
        this.view = view;
        pageListener = listener;
        // A linear interpolator moves a scrolled turn at constant speed.
        scroller = new Scroller(view.getContext(), new LinearInterpolator());
    }

    public void setStartPoint(float x, float y) {
        startX = x;
        startY = y;
    }

    public void setTouchPoint(float x, float y) {
        touchX = x;
        touchY = y;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void startScrolling() {
        isRunning = true;
    }

    public abstract void abortAnimation();

    /**
     * Does nothing here; PageView calls it before replacing an animation.
     */
    public void recycleBitmaps() {
    }

    public abstract void drawPage(Canvas canvas);

    public abstract Bitmap getCurrentBitmap();

    public abstract Bitmap getNextBitmap();

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void computeScroll();
}
