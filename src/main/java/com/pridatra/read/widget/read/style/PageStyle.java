/*
 * Holds the one shared set of text paints and page geometry that ContentTextView draws with. The
 * paints are built from ReaderSettings and its theme at construction; margins and content size are
 * filled in only once setSize receives a positive size, so until then they stay 0.
 */
package com.pridatra.read.widget.read.style;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.widget.page.ReadTheme;

/**
 * Paint set
 */
public class PageStyle {
    //View width and height
    public int width = 0;
    public int height = 0;
    //Draw area width and height
    public int contentWidth = 0;
    public int contentHeight = 0;
    //Margin
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;

    public Typeface typeface = Typeface.SANS_SERIF;

    public TextPaint titlePaint;

    public TextPaint contentPaint;

    /**
     * The holder class creates the instance on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static PageStyle instance = new PageStyle();
    }


    public static PageStyle getInstance() {
        return PageStyle.InstanceHolder.instance;
    }

    public PageStyle() {
        init();
    }

    private void initPaints() {
        ReadTheme theme = ReaderSettings.getInstance().getReadTheme();
        titlePaint = new TextPaint();
        titlePaint.setColor(theme.getSelectorColor());
        titlePaint.setLetterSpacing(ReaderSettings.getInstance().getLetterSpacing());
        titlePaint.setTypeface(typeface);
        // Titles use twice the reader font size.
        titlePaint.setTextSize(ReaderSettings.getInstance().getReaderFontSize()*2);
        titlePaint.setAntiAlias(true);
        contentPaint = new TextPaint();
        contentPaint.setColor(theme.getSelectorColor());
        contentPaint.setLetterSpacing(ReaderSettings.getInstance().getLetterSpacing());
        contentPaint.setTypeface(typeface);
        contentPaint.setTextSize(ReaderSettings.getInstance().getReaderFontSize());
        contentPaint.setAntiAlias(true);

        float versionLineSpace = ReaderSettings.getInstance().getLineSpacingExtra();

        float versionParagraphSpace = ReaderSettings.getInstance().getParagraphSpacing();

        float versionTitleTopSpace = ReaderSettings.getInstance().getTitleTopSpacing();

        float versionTitleBottomSpace = ReaderSettings.getInstance().getTitleTopSpacing();
        // At construction width and height are still 0, so this call leaves the geometry unset.
        updateLayout();

    }


    private void updateLayout() {
        // Skipped for a zero size; otherwise width 1080 with margins 40 and 40 gives contentWidth
        // 1000.
        if (width > 0 && height > 0) {
            paddingLeft = ReaderSettings.getInstance().getMarginLeft();
            paddingRight = ReaderSettings.getInstance().getMarginRight();
            paddingTop = ReaderSettings.getInstance().getMarginTop();
            paddingBottom = ReaderSettings.getInstance().getMarginBottom();
            contentWidth = width - paddingLeft - paddingRight;
            contentHeight = height - paddingTop - paddingBottom;
        }
    }

    /**
     * Calling init again rebuilds both paints from the current settings, replacing the objects
     * held before.
     */
    public void init() {
        initPaints();
    }

    public void setSize(int w, int h) {
        // Ignores non-positive sizes and repeats of the current size, so margins are reread from
        // ReaderSettings only when the size actually changes.
        if (w > 0 && h > 0 && (w != width || h != height)) {
            width = w;
            height = h;
            updateLayout();
        }
    }
}
