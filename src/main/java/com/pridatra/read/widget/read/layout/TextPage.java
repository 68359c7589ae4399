/*
 * Page model: a list of laid-out rows plus the counters used to show reading progress and the
 * vertical spacing ContentTextView uses to stack pages. getProgressText turns the counters into a
 * percentage, and justifyRows moves rows down and grows spacing to fill a page.
 */
package com.pridatra.read.widget.read.layout;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * page model
 */
public class TextPage {
    public String chapterName;

    public int lineIndex = 0;
    public ArrayList<TextRow> rows = new ArrayList<>();

    public int pageSize = 0;

    public int totalPages = 0;

    public int pageIndex = 0;

    /**
     * Added to offsetY when ContentTextView places the pages below this one; justifyRows increases
     * it by the space it spreads.
     */
    public float spacing = 0;

    public String contentType = "content";

    public boolean isLastPage, isCustomView, hasDrawAd, isFirstPage, isPlaceholder;


    public float getSpacing() {
        return spacing;
    }

    public String getProgressText() {
        DecimalFormat df = new DecimalFormat("0.0%");
        // Nothing to divide by when totalPages is 0, and with pageSize and pageIndex both 0 the
        // percentage is also reported as zero.
        if (totalPages == 0 || (pageSize == 0 && pageIndex == 0)) {
            return "0.0%";
        }
        if (pageSize == 0) {
            // Whole-page progress: pageIndex 2 of 10 shows 30.0%.
            return df.format((double) (pageIndex + 1f) / totalPages);
        } else {
            float chapterPregress = lineIndex + 1;
            // Adds the share of one page reached by lineIndex: pageIndex 2 of 10 with lineIndex 9
            // of pageSize 20 gives 0.2 + 0.1 * 10 / 20 = 0.25, shown as "10/20    25.0%".
            double progress = pageIndex * 1f / totalPages + (double) ((1f / totalPages) * chapterPregress) / pageSize;
            String progressStr = df.format(progress);
            // Rounding can reach 100.0% before the end: pageIndex 9 of 10 with lineIndex 998 of
            // 1000 gives 0.9999, so 99.9% is shown unless this is the last line of the last page.
            if (TextUtils.equals(progressStr, "100.0%") && (pageIndex + 1 != totalPages || lineIndex + 1 != pageSize)) {
                progressStr = "99.9%";
            }
            return (lineIndex + 1) + "/" + pageSize + "    " + progressStr;
        }


    }

    public ArrayList<TextRow> getRows() {
        return rows;
    }


    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setContentType(String content) {
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }


    /**
     * Spreads the space left below the last row evenly over the rows of this page.
     */
    public void justifyRows(int rowSpacing, int rowHeight) {
        int lastLineIndex = rows.size() - 1;
        // Needs at least two rows, since the shift is divided by rows.size() - 1 and the first row
        // never moves.
        if (lastLineIndex <= 0) {
            return;
        }
        TextRow last = rows.get(rows.size() - 1);
        float textTotalHeight = last.bottom - last.top;
        float spacing = this.spacing;
        if (rowSpacing - spacing >= textTotalHeight) {
            return;
        }

        // Negative when the last row already reaches past rowHeight, which then moves rows up
        // instead.
        float spaceNeeded = rowHeight - last.bottom;

        if (spaceNeeded == 0) {
            return;
        }

        this.spacing += spaceNeeded;

        float oneSpace = spaceNeeded / (rows.size() - 1);
        // Row i moves by i shares, so every gap grows by the same amount: with 5 rows, last.bottom
        // 960 and rowHeight 1000, oneSpace is 10 and the last row moves 40 to end at 1000.
        for (int i = 1, size = rows.size(); i < size; i++) {
            TextRow fw = rows.get(i);
            fw.top += oneSpace * i;
            fw.baseline += oneSpace * i;
            fw.bottom += oneSpace * i;
        }
    }


    @Override
    public String toString() {
        return "TxtPage{" +
                "pageSize=" + pageSize +
                ", isLastPage=" + isLastPage +
                ", isCustomView=" + isCustomView +
                ", hasDrawAd=" + hasDrawAd +
                '}';
    }
}
