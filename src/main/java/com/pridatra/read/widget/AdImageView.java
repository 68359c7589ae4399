/*
 * An image view that draws at most once until setBgResource, setResource or setVisibility clears
 * the drawn flag, so later invalidations skip super.draw.
 */
package com.pridatra.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AdImageView extends AppCompatImageView {

    /**
     * True after the first draw; reset only by the three setters that change the content or
     * visibility.
     */
    private boolean drawn;


    public AdImageView(Context context) {
        super(context);
        init();
    }


    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }


    /**
     * 只绘制一次，直到资源或可见性改变
     */
    @Override
    public void draw(Canvas canvas) {
        if (drawn) {
            return;
        }
        drawn = true;
        // The flag is set before drawing, so a draw that throws still counts as done.
        super.draw(canvas);
    }


    @Override
    public void setAlpha(float alpha) {
        // Does not reset the flag, so an alpha change alone gets no new pass through super.draw.
        super.setAlpha(alpha);
    }

    public void setBgResource(int resId) {
        // Cleared before the resource changes so that the redraw it triggers actually renders the
        // new background.
        drawn = false;
        setBackgroundResource(resId);
    }

    public void setResource(int resId) {
        drawn = false;
        setImageResource(resId);
    }

    @Override
    public void setVisibility(int visibility) {
        drawn = false;
        super.setVisibility(visibility);
    }


}
