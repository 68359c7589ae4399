/*
 * Text view that applies the same bundled "sourceziti.ttf" typeface as ScalePagerTitleView in each
 * of its three constructors, so it uses that font whether it is built in code or inflated from
 * XML.
 */
package com.pridatra.read.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridatra.read.util.TypefaceUtils;

public class SongTextView extends AppCompatTextView {
    public SongTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    /**
     * Runs after the super constructor, so setTypeface replaces any typeface that the XML
     * attributes or style had applied.
     */
    private void applyTypeface(Context context){
        Typeface typeface = TypefaceUtils.loadTypeface("sourceziti.ttf",context);
        setTypeface(typeface);
    }

    public SongTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public SongTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }


}
