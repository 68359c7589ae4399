/*
 * Base for page turns driven by touch. onTouchEvent turns a gesture into a direction, asks
 * pageListener whether a page exists that way, and tracks whether the finger has moved back
 * against that direction. On release it starts the subclass scroll, and computeScroll feeds the
 * scroller position into the touch point and reports a completed or cancelled turn to the
 * AnimationListener. Subclasses draw from the two shared bitmaps through drawMovingPage while
 * isRunning and through drawStaticPage otherwise.
 */
package com.pridatra.read.widget.page.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class TouchPageAnimation extends PageAnimation {


    /**
     * 动画结束或中断时的回调
     */
    private AnimationListener listener;

    /**
     * Set when the latest move went against the chosen direction; on release it cancels the turn,
     * and the finished scroll is reported as cancelled.
     */
    protected boolean isReversed = false;

    /**
     * Position of the previous move; 0,0 marks that no move past the slop has been handled yet in
     * this gesture.
     */
    private int downX = 0;
    private int downY = 0;

    private boolean isMoved = false;

    private boolean isNextDirection = false;

    /**
     * Set when no page exists in the dragged direction; it stops startScrolling on release.
     */
    private boolean isEdgeReached = false;

    /**
     * Field initializers run after the PageAnimation constructor returns, so these use the
     * viewWidth and viewHeight held at that point.
     */
    protected Bitmap currentBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
    protected Bitmap nextBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);


    public TouchPageAnimation(int w, int h, View view, PageAnimation.OnPageChangeListener listener) {
        this(w, h, 0, 0, 0, view, listener);
    }

    public TouchPageAnimation(int w, int h, int marginLeft, int marginTop, int marginRight,
                              View view, PageAnimation.OnPageChangeListener listener) {
        super(w, h, marginLeft, marginTop, marginRight, view, listener);
    }

    @Override
    public void abortAnimation() {
        // Only acts while a scroll is running. The listener is told of the abort, and the touch
        // point jumps to the scroll's end so the redraw shows the final state; postInvalidate
        // allows a call off the UI thread.
        if (!scroller.isFinished()) {
            if (listener != null) {
                listener.onAnimationAbort();
            }
            scroller.abortAnimation();
            isRunning = false;
            setTouchPoint(scroller.getFinalX(), scroller.getFinalY());
            //刷新动画
            view.postInvalidate();
        }
    }

    @Override
    public void recycleBitmaps() {
        super.recycleBitmaps();

        // Each bitmap is recycled once and the fields are nulled, so a second call does nothing.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }

        if (nextBitmap != null && !nextBitmap.isRecycled()) {
            nextBitmap.recycle();
        }

        currentBitmap = null;
        nextBitmap = null;
    }

    @Override
    public void drawPage(Canvas canvas) {
        if (isRunning) {
            drawMovingPage(canvas);
        } else {
            // When the turn was reversed, nextBitmap becomes a copy of currentBitmap so the static
            // draw shows the page that stays.
            if (isReversed) {
                nextBitmap = currentBitmap.copy(Bitmap.Config.RGB_565, true);
            }
            drawStaticPage(canvas);
        }
    }

    @Override
    public Bitmap getCurrentBitmap() {
        return nextBitmap;
    }

    @Override
    public Bitmap getNextBitmap() {
        return nextBitmap;
    }

    /**
     * 绘制静止的页面
     */
    public abstract void drawStaticPage(Canvas canvas);

    /**
     * 绘制移动中的页面
     */
    public abstract void drawMovingPage(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        setTouchPoint(x, y);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears all state and halts any running turn.
                downX = 0;
                downY = 0;
                isMoved = false;
                isEdgeReached = false;
                isNextDirection = false;
                isRunning = false;
                isReversed = false;

                setStartPoint(x, y);
                abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();

                if (!isMoved) {
                    // Once past the touch slop, the gesture stays a move.
                    isMoved = Math.abs(startX - x) > slop || Math.abs(startY - y) > slop;
                }

                if (isMoved) {
                    // On the first move, a rightward drag means the previous page and anything
                    // else means the next. The direction is set before the check; with no page,
                    // the handler returns before storing downX, so every later move repeats this
                    // check.
                    if (downX == 0 && downY == 0) {
                        if (x - startX > 0) {
                            isNextDirection = false;
                            boolean hasPreviousPage = pageListener.hasPrev();

                            setDirection(PageAnimation.Direction.PRE);

                            if (!hasPreviousPage) {
                                isEdgeReached = true;
                                return true;
                            }
                        } else {//向下一页滑动
                            isNextDirection = true;
                            boolean hasNextPage = pageListener.hasNext();

                            setDirection(PageAnimation.Direction.NEXT);

                            if (!hasNextPage) {
                                isEdgeReached = true;
                                return true;
                            }
                        }
                    } else {

                        // Later moves compare only with the last one. While going forward, one
                        // step right sets isReversed; while going back, one step left does. A drag
                        // left that ends with a move right cancels on release.
                        if (isNextDirection) {
                            if (x - downX > 0) {
                                isReversed = true;
                            } else {
                                isReversed = false;
                            }
                        } else {
                            if (x - downX < 0) {
                                isReversed = true;
                            } else {
                                isReversed = false;
                            }
                        }
                    }

                    downX = x;
                    downY = y;
                    isRunning = true;
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isMoved) {
                    // A tap picks the side by screen half: left goes back and right goes forward.
                    // With no page in that direction, nothing animates.
                    if (x < screenWidth / 2) { //上一页
                        isNextDirection = false;
                    } else { //下一页
                        isNextDirection = true;
                    }

                    if (isNextDirection) {
                        boolean hasNextPage = pageListener.hasNext();

                        setDirection(PageAnimation.Direction.NEXT);

                        if (!hasNextPage) {
                            return true;
                        }
                    } else {
                        boolean hasPreviousPage = pageListener.hasPrev();

                        setDirection(PageAnimation.Direction.PRE);

                        if (!hasPreviousPage) {
                            return true;
                        }
                    }
                }

                // pageCancel is sent before the scroll starts, so the listener hears of the cancel
                // ahead of the animation.
                if (isReversed) {
                    pageListener.pageCancel();
                }

                // isEdgeReached is reset on each down and set only during move handling.
                if (!isEdgeReached) {
                    //启动动画
                    startScrolling();
                    view.invalidate();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {

            int x = scroller.getCurrX();
            int y = scroller.getCurrY();

            setTouchPoint(x, y);

            // The turn ends when the scroller reaches its final point; isReversed at that moment
            // chooses between onPageCancelled and onPageTurned.
            if (scroller.getFinalX() == x && scroller.getFinalY() == y) {
                isRunning = false;
                if (listener != null) {
                    if (isReversed) {
                        listener.onPageCancelled();
                    } else {
                        listener.onPageTurned();
                    }
                }
            }
            view.postInvalidate();
        }
    }

    /**
     * Swaps the references only; no pixels are copied.
     */
    public void swapBitmaps() {
        Bitmap n = currentBitmap;
        currentBitmap = nextBitmap;
        nextBitmap = n;
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public interface AnimationListener {
        void onPageTurned();

        void onPageCancelled();

        void onAnimationAbort();
    }
}
