/*
 * Draws a reading page as rows of positioned text spans, then, once the callback reports ready,
 * continues with the next page and possibly the one after, each shifted down by the spacing of the
 * pages above it. Fonts, sizes and the content area come from the shared PageStyle, which
 * onSizeChanged feeds with the view size before the clip rectangle is rebuilt. setCallBack must
 * run before the first draw, because drawPages calls the callback and the factory it supplied.
 */
package com.pridatra.read.widget.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.widget.read.layout.TextPage;
import com.pridatra.read.widget.read.layout.TextRow;
import com.pridatra.read.widget.read.layout.TextSpan;
import com.pridatra.read.widget.read.style.PageFactory;
import com.pridatra.read.widget.read.style.PageStyle;

import java.util.List;

public class ContentTextView extends View {

    /**
     * Taken from the callback once in setCallBack, so a later change to the callback's factory is
     * not picked up here.
     */
    private PageFactory pageFactory;
    /**
     * Starts as an empty page, so a draw before setContent paints no rows.
     */
    private TextPage page = new TextPage();
    /**
     * Default Paint used only for the rectangles of highlighted spans, separate from the shared
     * text paints.
     */
    private Paint paint = new Paint();
    private RectF clipRect = new RectF();
    private float offsetY = 0;
    private PageCallback callback;


    public ContentTextView(Context context) {
        super(context);
    }


    /**
     * Adds the page offset to the row's own top, baseline and bottom, so rows laid out from zero
     * for a page can be placed at any vertical position.
     */
    private void drawRow(Canvas canvas, TextRow row, float height) {
        float startY = row.getTop() + height;
        float y = row.getBaseline() + height;
        float endY = row.getBottom() + height;
        drawSpans(canvas, row.getSpans(), startY, y, endY, row.isTitle(), row.isIndent());
    }


    private void drawSpans(Canvas canvas, List<TextSpan> spans, float startY, float y, float endY, boolean isTitle, boolean isIndent) {
        TextPaint paint;
        if (isTitle) {
            paint = PageStyle.getInstance().titlePaint;
        } else {
            paint = PageStyle.getInstance().contentPaint;
        }
        // The text paints are shared through PageStyle, so the color is set again on every row to
        // follow the current theme.
        paint.setColor(ReaderSettings.getInstance().getReadTheme().getSelectorColor());
        for (TextSpan span : spans) {
            canvas.drawText(span.getText(), span.getLeft(), y, paint);
            if (span.isHighlight()) {
                // The rectangle covers the row's full height from startY to endY, not just the
                // glyphs.
                canvas.drawRect(span.getLeft(), startY, span.getRight(), endY, this.paint);
            }
        }
    }


    private void drawPages(Canvas canvas) {
        float top = getPageOffset(0);
        for (TextRow row : page.getRows()) {
            drawRow(canvas, row, top);
        }

        // Later pages wait for the callback to report ready; until then only the current page is
        // drawn.
        if (!callback.isReady()) {
            return;
        }

        if (!pageFactory.hasNextPage()) {
            return;
        }

        TextPage nextPage = getPage(1);
        top = getPageOffset(1);
        for (TextRow row : nextPage.getRows()) {
            drawRow(canvas, row, top);
        }


        if (!pageFactory.hasNextNextPage()) {
            return;
        }
        top = getPageOffset(2);
        // The third page is drawn only if its top still lies inside the content height: with
        // offsetY 0 and spacings 900 and 950 it starts at 1850 and is skipped when contentHeight
        // is 1600.
        if (top < PageStyle.getInstance().contentHeight) {
            for (TextRow row : getPage(2).getRows()) {
                drawRow(canvas, row, top);
            }
        }

    }


    /**
     * Offsets add up page spacings: 0 gives offsetY, 1 adds the current page's spacing, and any
     * other value also adds the next page's spacing, read from the factory.
     */
    private float getPageOffset(int offset) {
        if (offset == 0) {
            return offsetY;
        } else if (offset == 1) {
            return offsetY + page.getSpacing();
        } else {
            return offsetY + page.getSpacing() + pageFactory.getNextPage().getSpacing();
        }
    }

    /**
     * Any offset other than 0 or 1 returns the page after next from the factory.
     */
    private TextPage getPage(int offset) {
        if (offset == 0) {
            return page;
        } else if (offset == 1) {
            return pageFactory.getNextPage();
        } else {
            return pageFactory.getNextNextPage();
        }
    }


    /**
     * Vertically the clip runs from paddingTop down by contentHeight, both taken from PageStyle
     * after its last size update.
     */
    public void updateClipRect() {
        clipRect.set(PageStyle.getInstance().paddingLeft,
                PageStyle.getInstance().paddingTop,
                PageStyle.getInstance().paddingRight,
                PageStyle.getInstance().paddingTop + PageStyle.getInstance().contentHeight);
    }


    public PageFactory getPageFactory() {
        if (callback != null) {
            callback.getFactory();
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipping to the content area cuts off rows of the following pages that extend past it.
        canvas.clipRect(clipRect);
        drawPages(canvas);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // PageStyle must get the new size first, because updateClipRect reads the paddings and
        // content height that setSize recomputes.
        PageStyle.getInstance().setSize(w, h);
        updateClipRect();
    }

    public void setCallBack(PageCallback callBack) {
        this.callback = callBack;
        if (this.callback != null) {
            pageFactory = callback.getFactory();
        }
    }

    public void setContent(TextPage page) {
        this.page = page;
        // invalidate schedules onDraw so the new rows appear.
        invalidate();
    }

    /**
     * isReady gates drawing of the following pages; getFactory supplies the page source read in
     * setCallBack.
     */
    interface PageCallback {
        boolean isReady();

        PageFactory getFactory();
    }

    public ContentTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
