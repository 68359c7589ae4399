/*
 * Routes touches, page turns and redraws between the page animation and a PageController. On
 * ACTION_DOWN the touch listener is asked whether the gesture may go on. A release with no drag,
 * in the middle third or while listening, is reported as a center tap. Any other gesture goes to
 * the animation, which calls hasPrev or hasNext; these swap bitmaps and ask the controller to
 * turn. Each size change drops the animation, and refreshPage rebuilds it through setPageMode, so
 * a non-zero size must come first. The ad listener is also put in the static ChapterAdConfig,
 * which loaders read.
 */
package com.pridatra.read.widget.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.widget.AdReaderView;
import com.pridatra.read.widget.page.anim.CoverPageAnimation;
import com.pridatra.read.widget.page.anim.PageAnimation;
import com.pridatra.read.widget.page.anim.PageMode;
import com.pridatra.read.widget.page.anim.SimplePageAnimation;
import com.pridatra.read.widget.page.anim.SimulationPageAnimation;
import com.pridatra.read.widget.page.anim.SlidePageAnimation;
import com.pridatra.read.widget.page.anim.TouchPageAnimation;

/**
 * The reader's page surface. It hands touches to the animation of the current PageMode, asks its
 * PageController for the pages, and reports taps in the middle of the screen.
 */
public class PageView extends View implements PageAnimation.OnPageChangeListener {

    /**
     * onBackIntercept is asked once per ACTION_DOWN; onCenterTap gets the listen flag, so it can
     * tell a listen-panel tap from a menu tap.
     */
    public interface PageTouchListener {
        /** False when the touch only closed the menu and must not turn a page. */
        boolean onBackIntercept();

        void onCenterTap(boolean isListen);
    }

    /**
     * Read by ChapterAdConfig for the ad rules; getCoverView is drawn by showCoverView and
     * getAdView is shown or hidden by this view.
     */
    public interface PageAdListener {
        int getStartChapter();

        boolean canShowAd();

        int getAdFrequency();

        View getCoverView();

        AdReaderView getAdView();
    }

    /**
     * Null until createController; while null, touches are consumed and refreshPage does nothing.
     */
    private PageController controller;
    /**
     * Set to null on every size change, because its bitmaps match the old size; setPageMode builds
     * a new one.
     */
    private PageAnimation animation;
    /**
     * Kept when the animation is dropped, so refreshPage rebuilds the same mode.
     */
    private PageMode pageMode = PageMode.COVER;
    private PageTouchListener touchListener;
    private PageAdListener adListener;
    private int bgColor = 0xFFFFFFFF;
    /**
     * True only while the last reported size is non-zero in both directions.
     */
    private boolean prepared;
    private boolean touchEnabled = true;
    private boolean clickEnabled = true;
    private boolean listen;
    /**
     * Decided on ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean ignoreGesture;
    private boolean moved;
    private int downX;
    private int downY;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The loader choice follows BookFileUtils.isValidBook: true gives LocalPageLoader, false gives
     * FilePageLoader. If the view is already laid out its size is passed now; otherwise
     * onSizeChanged passes it later.
     */
    public PageController createController(Book book) {
        controller = com.pridatra.read.util.BookFileUtils.isValidBook(book) ? new LocalPageLoader(this, book) : new FilePageLoader(this, book);
        if (getWidth() > 0 && getHeight() > 0) {
            controller.onSizeChanged(getWidth(), getHeight());
        }
        return controller;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        animation = null;
        prepared = w > 0 && h > 0;
        if (controller != null) {
            controller.onSizeChanged(w, h);
        }
    }

    public void setPageMode(PageMode mode) {
        // The animation needs the view size, so nothing changes before layout.
        if (mode == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // The same mode with a live animation is kept, so the pages on screen stay. refreshPage
        // passes the current mode only when the animation is null, so that call gets past this
        // check.
        if (animation != null && mode == pageMode) {
            return;
        }
        pageMode = mode;
        if (animation != null) {
            // The old animation's bitmaps are freed before it is replaced.
            animation.recycleBitmaps();
        }
        int w = getWidth();
        int h = getHeight();
        switch (mode) {
            case SIMULATION:
                animation = new SimulationPageAnimation(w, h, this, this);
                break;
            case COVER:
                animation = new CoverPageAnimation(w, h, this, this);
                break;
            case SLIDE:
                animation = new SlidePageAnimation(w, h, this, this);
                break;
            // Any mode not listed above gets the plain animation.
            default:
                animation = new SimplePageAnimation(w, h, this, this);
        }
    }

    public PageMode getPageMode() {
        return pageMode;
    }

    public Bitmap getBgBitmap() {
        return animation == null ? null : animation.getNextBitmap();
    }

    public Bitmap getNextBitmap() {
        return animation == null ? null : animation.getNextBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background goes down first, so any area the animation leaves bare shows the reader
        // colour.
        canvas.drawColor(bgColor);
        if (animation != null) {
            animation.drawPage(canvas);
        }
    }

    @Override
    public void computeScroll() {
        if (animation != null) {
            // Lets the animation step its scroller on each frame.
            animation.computeScroll();
        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super is not used. Returning true while not ready keeps the rest of the
        // gesture coming to this view.
        super.onTouchEvent(event);
        if (!prepared || animation == null || controller == null) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // A touch that only closes the menu does nothing else.
                ignoreGesture = touchListener != null && !touchListener.onBackIntercept();
                if (ignoreGesture) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once moved is true it stays true for the gesture. For example, with a slop of 24
                // px a 10 px wobble still counts as a tap.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                moved = moved || Math.abs(downX - x) > slop || Math.abs(downY - y) > slop;
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a release with no move past the slop. While listening it counts
                // anywhere; otherwise only in the center. It returns before the animation sees the
                // release.
                if (!moved && clickEnabled && (listen || isCenter(x, y))) {
                    // While listening any tap opens the listen panel instead of turning.
                    if (!ignoreGesture && touchListener != null) {
                        touchListener.onCenterTap(listen);
                    }
                    return true;
                }
                break;
        }
        // While ignoring, listening or touch-disabled, events are consumed and never reach the
        // animation.
        if (ignoreGesture || listen || !touchEnabled) {
            return true;
        }
        return animation.onTouchEvent(event);
    }

    private boolean isCenter(int x, int y) {
        // Middle third on both axes. For example, on 1080x1920, x must be within 361..719 and y
        // within 641..1279.
        return x > getWidth() / 3 && x < getWidth() * 2 / 3 && y > getHeight() / 3 && y < getHeight() * 2 / 3;
    }

    /**
     * Turns a page as a tap on the right (next) or left (previous) edge would. With instant set,
     * the turn ends at once instead of animating.
     */
    public boolean autoTurnPage(boolean next, boolean instant) {
        if (!prepared || animation == null) {
            return false;
        }
        // One pixel inside the right or left edge, at the bottom row. For example, a width of 1080
        // gives x 1079 for next and 1 for previous.
        float x = next ? getWidth() - 1 : 1;
        float y = getHeight() - 1;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        // A down and an up at the same point and time reach the animation as a tap at that edge.
        animation.onTouchEvent(down);
        animation.onTouchEvent(up);
        down.recycle();
        up.recycle();
        if (instant) {
            // Ends the started turn at once instead of letting it scroll.
            animation.abortAnimation();
        }
        return true;
    }

    @Override
    public boolean hasPrev() {
        return turn(false);
    }

    @Override
    public boolean hasNext() {
        return turn(true);
    }

    /**
     * The page being left moves to the animation's current bitmap; the controller then draws the
     * new page into the next bitmap through refreshTurnedPage.
     */
    private boolean turn(boolean next) {
        // With no controller, or one that refuses, no bitmaps move and the animation gets false.
        if (controller == null || !controller.canTurnPage()) {
            return false;
        }
        swapBitmaps();
        boolean turned = next ? controller.turnToNextPage() : controller.turnToPrevPage();
        if (!turned) {
            // A refused turn swaps back, so the bitmaps hold the pages they held before.
            swapBitmaps();
        }
        return turned;
    }

    private void swapBitmaps() {
        // Only touch-driven animations hold a bitmap pair to swap; others are left as they are.
        if (animation instanceof TouchPageAnimation) {
            ((TouchPageAnimation) animation).swapBitmaps();
        }
    }

    @Override
    public void pageCancel() {
        if (controller != null) {
            // Lets the controller go back to the page it had before the turn began.
            controller.restoreCurrentPage();
        }
    }

    /** Redraws the current page; with isUpdate only the battery and clock. */
    public void refreshPage(boolean isUpdate) {
        if (!prepared || controller == null) {
            return;
        }
        // Rebuilds the animation dropped by a size change, in the current mode.
        if (animation == null) {
            setPageMode(pageMode);
        }
        if (animation != null) {
            // A full redraw stops a running turn before drawing over its bitmap; a battery or
            // clock update leaves it running.
            if (!isUpdate) {
                animation.abortAnimation();
            }
            // The controller draws into the animation's next bitmap; invalidate then schedules
            // onDraw to show it.
            controller.drawFrame(animation.getNextBitmap(), isUpdate);
        }
        invalidate();
    }

    public void refreshTurnedPage() {
        // Unlike refreshPage, this neither stops the animation nor calls invalidate.
        if (animation != null && controller != null) {
            controller.drawFrame(animation.getNextBitmap(), false);
        }
    }

    public void hideCustomViews() {
        // The ad view is fetched from the listener on each call; a missing listener or view does
        // nothing.
        if (adListener != null && adListener.getAdView() != null) {
            adListener.getAdView().hideAd();
        }
    }

    public void showAdView(Bitmap bitmap) {
        if (adListener != null && adListener.getAdView() != null) {
            adListener.getAdView().updateDisplay();
            adListener.getAdView().show();
        }
    }

    /** Draws the reader's cover view (title page) into the page bitmap. */
    public void showCoverView(Bitmap bitmap) {
        // Nothing is drawn without a cover view or a bitmap.
        View cover = adListener == null ? null : adListener.getCoverView();
        if (cover == null || bitmap == null) {
            return;
        }
        // Measures and lays out only when the sizes differ. For example, a cover not yet laid out
        // (0x0) is fitted to a 1080x1920 bitmap before drawing.
        if (cover.getWidth() != bitmap.getWidth() || cover.getHeight() != bitmap.getHeight()) {
            cover.measure(MeasureSpec.makeMeasureSpec(bitmap.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bitmap.getHeight(), MeasureSpec.EXACTLY));
            cover.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        cover.draw(new Canvas(bitmap));
    }

    public boolean isRunning() {
        return animation != null && animation.isRunning();
    }

    /** Every chapter may be read; no chapter is held back. */
    public int getAllowedChapterCount() {
        return Integer.MAX_VALUE;
    }

    /** Ready to speak pages: read-aloud is on. */
    public boolean isReady() {
        return listen;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setReaderBgColor(int color) {
        bgColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    public void setTouchListener(PageTouchListener listener) {
        touchListener = listener;
    }

    public void setReaderAdListener(PageAdListener listener) {
        adListener = listener;
        // LocalPageLoader reads the interval and max position once, in its constructor, so this
        // must be set before createController for them to take effect.
        ChapterAdConfig.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the shared field only if it still holds this view's listener, so a listener set
        // by another view stays.
        if (ChapterAdConfig.listener == adListener) {
            ChapterAdConfig.listener = null;
        }
        if (animation != null) {
            // Stops any running turn when the view leaves the window.
            animation.abortAnimation();
        }
    }

    public boolean isListen() {
        return listen;
    }

    /**
     * While true, touches reach only onCenterTap and isReady returns true.
     */
    public void setListen(boolean listen) {
        this.listen = listen;
    }

    public PageController getController() {
        return controller;
    }
}
