package com.pridatra.read.widget.read.layout;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of any text line
 */
public class TextRow {

    private String label = "";
    public List<TextSpan> spans = new ArrayList<>();

    public float top = 0;

    public float baseline = 0;

    public float bottom = 0;

    /**
     * is title or not
     */
    public boolean title = false;


    public boolean indent;


    public TextRow() {
    }


    public TextRow(boolean isTitle) {
        this.title = isTitle;
    }


    /**
     * Row height is descent minus ascent plus leading. Ascent is negative, so ascent -30, descent
     * 8 and leading 2 give a height of 40.
     */
    public float getLineHeight(TextPaint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading;
    }


    public void addSpan(String text, float left, float right) {
        spans.add(new TextSpan(text, left, right));
    }


    public TextSpan getLastSpan() {
        if (spans == null || spans.isEmpty()) {
            return null;
        }
        int count = spans.size();
        return spans.get(count - 1);
    }

    public float getBaseline() {
        return baseline;
    }

    public float getAscent(TextPaint paint) {
        return paint.getFontMetrics().ascent;
    }

    public float getBottom() {
        return bottom;
    }


    public float getTop() {
        return top;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Counts from the end, so i = 1 maps to the last index. The guard returns null unless the
     * mapped index lies within the span list.
     */
    public TextSpan getSpanFromEnd(int i) {
        if (spans == null) {
            return null;
        }

        i = spans.size() - i;

        if (i >= 0 && i < spans.size()) {
            return spans.get(i);
        }
        return null;
    }


    public List<TextSpan> getSpans() {
        return spans;
    }

    public boolean isIndent() {
        return indent;
    }

    public boolean isTitle() {
        return title;
    }

    /**
     * Sets top, bottom and baseline of this row from its start position and the paint's metrics.
     */
    public void layout(float lineSpacing, TextPaint paint, float offsetY) {
        // Row positions are relative to the page. ContentTextView adds the page offset when
        // drawing.
        top = offsetY + lineSpacing;
        bottom = top + getLineHeight(paint);
        // Subtracting the negative ascent puts the baseline below top, so the text fills the row.
        // With top 100 and ascent -30 the baseline is 130.
        baseline = top - getAscent(paint);
    }
}
