/*
 * A custom-drawn seek bar. Each touch maps x to the nearest step and reports changes while
 * dragging, then reports the release. Labels set through setCustomSectionTextArray can change max,
 * and then progress is clamped to it. All layout maths runs through left, trackWidth and xOf, so
 * drawing and touch use the same positions.
 */
package com.pridatra.read.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.pridatra.read.util.ScreenUtils;

/**
 * A seek bar of whole steps (0 to max) with a bubble over the thumb that shows the step while it
 * is dragged. The steps are 0 to 7 unless a section text array names them.
 */
public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onBubbleProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void onBubbleActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void onBubbleFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Fills the labels shown under the steps. */
    public interface j {
        SparseArray<String> a(int sectionCount, SparseArray<String> array);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener listener;
    private SparseArray<String> sectionTexts = new SparseArray<>();
    /**
     * The count of intervals; the steps run from 0 to max.
     */
    private int max = 7;
    private int progress;
    private boolean dragging;
    private int trackColor = 0xFFDDDDDD;
    private int accentColor = 0xFFFF8800;
    private int bubbleColor = 0xFFFF8800;
    private final int thumbRadius = ScreenUtils.dpToPx(8);
    private final int textSize = ScreenUtils.spToPx(12);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes a copy of the current settings, with sectionCount set equal to max.
     */
    public ConfigBuilder getConfigBuilder() {
        ConfigBuilder builder = new ConfigBuilder(this);
        builder.maxProgress = max;
        builder.progress = progress;
        builder.sectionCount = max;
        builder.trackColor = trackColor;
        builder.accentColor = accentColor;
        builder.bubbleColor = bubbleColor;
        return builder;
    }

    /** Applies a builder's colours (called by ConfigBuilder.apply). */
    void E(ConfigBuilder builder) {
        trackColor = builder.trackColor;
        accentColor = builder.accentColor;
        bubbleColor = builder.bubbleColor;
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** The labels also set the number of steps: one per label. */
    public void setCustomSectionTextArray(j customSectionTextArray) {
        // The returned array replaces the current labels. max changes only when there are two or
        // more, e.g. 5 labels give max 4 and clamp a progress of 6 to 4. With zero or one label,
        // max stays as it was.
        sectionTexts = customSectionTextArray.a(max, sectionTexts);
        if (sectionTexts.size() > 1) {
            max = sectionTexts.size() - 1;
            progress = Math.min(progress, max);
        }
        requestLayout();
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        // Rounds and clamps, e.g. 3.6 gives 4 and -2 gives 0. Both callbacks fire with fromUser
        // false, and the float value equals the int.
        progress = Math.max(0, Math.min(max, Math.round(value)));
        if (listener != null) {
            listener.onBubbleProgressChanged(this, progress, progress, false);
            listener.onBubbleFinally(this, progress, progress, false);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room above the track for the bubble and below it for the labels.
        int height = thumbRadius * 4 + textSize * 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        // The track starts two thumb radii in from the padding, so the thumb and bubble are not
        // clipped at the ends.
        return getPaddingLeft() + thumbRadius * 2;
    }

    private float trackWidth() {
        // Kept at least 1, so the divisions in onTouchEvent and xOf never divide by zero before
        // layout.
        return Math.max(1, getWidth() - getPaddingRight() - thumbRadius * 2 - left());
    }

    private float xOf(int step) {
        // For example, with left 32, trackWidth 700 and max 7, step 2 sits at 32 + 200 = 232.
        return left() + trackWidth() * step / max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = textSize + thumbRadius * 2;
        paint.setStrokeWidth(ScreenUtils.dpToPx(2));
        paint.setColor(trackColor);
        canvas.drawLine(left(), y, left() + trackWidth(), y, paint);
        paint.setColor(accentColor);
        canvas.drawLine(left(), y, xOf(progress), y, paint);
        // The step dots and labels are drawn in the accent colour, since the paint still holds it
        // from the progress line.
        for (int i = 0; i <= max; i++) {
            canvas.drawCircle(xOf(i), y, thumbRadius / 3f, paint);
            String text = sectionTexts.get(i);
            if (text != null) {
                canvas.drawText(text, xOf(i), y + thumbRadius * 2 + textSize, paint);
            }
        }
        canvas.drawCircle(xOf(progress), y, thumbRadius, paint);
        if (dragging) {
            // The bubble above the thumb shows the step (or its label).
            paint.setColor(bubbleColor);
            canvas.drawCircle(xOf(progress), y - thumbRadius * 2, thumbRadius * 1.5f, paint);
            paint.setColor(0xFFFFFFFF);
            // Shows the step's label if there is one, else the step number.
            String text = sectionTexts.get(progress, String.valueOf(progress));
            canvas.drawText(text, xOf(progress), y - thumbRadius * 2 + textSize / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // For example, with x 400, left 32, trackWidth 700 and max 7: 368 * 7 / 700 = 3.68, which
        // rounds to 4. Touches past either end are clamped to 0 or max.
        int step = Math.max(0, Math.min(max, Math.round((event.getX() - left()) * max / trackWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through
            case MotionEvent.ACTION_MOVE:
                // A callback fires only when the step changes, so a press on the current step
                // reports nothing.
                if (step != progress) {
                    progress = step;
                    if (listener != null) {
                        listener.onBubbleProgressChanged(this, progress, progress, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both end the drag and report onBubbleActionUp then
                // onBubbleFinally, even if the step never changed.
                dragging = false;
                if (listener != null) {
                    listener.onBubbleActionUp(this, progress, progress);
                    listener.onBubbleFinally(this, progress, progress, true);
                }
                break;
        }
        invalidate();
        // While enabled, every event is consumed, so the whole gesture stays with this view.
        return true;
    }
}
