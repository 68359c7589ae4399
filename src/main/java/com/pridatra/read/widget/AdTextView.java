/*
 * A text view with anti-aliased paint whose draw pass paints only once, then skips drawing until
 * setAdText or setVisibility clears the flag.
 */
package com.pridatra.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AdTextView extends AppCompatTextView {

    /**
     * Set by the first draw and cleared by setVisibility and both setAdText overloads; a plain
     * setText call leaves it set.
     */
    private boolean drawn;

    public AdTextView(Context context) {
        super(context);
        initPaint();
    }

    public AdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint() {
        getPaint().setAntiAlias(true);
    }


    // Draws only once until the text or visibility is set again.
    @Override
    public void draw(Canvas canvas) {
        if (drawn)
            return;

        drawn = true;
        super.draw(canvas);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public void setVisibility(int visibility) {
        // Cleared before delegating, so the next draw after any visibility call paints again, even
        // when the value is unchanged.
        drawn = false;
        super.setVisibility(visibility);
    }

    public void setAdText(CharSequence text) {
        drawn = false;
        setText(text);
    }

    public void setAdText(int resId) {
        drawn = false;
        setText(resId);
    }
}
