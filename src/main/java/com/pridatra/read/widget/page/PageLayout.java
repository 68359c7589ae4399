/*
 * Splits chapter text into TextPage objects made of TextRow lines and per-character spans, placing
 * each character by measured width inside the margins from ReaderSettings. layoutText is called
 * once per paragraph with a running y. It breaks the paragraph with StaticLayout, aligns each line
 * through the draw helpers, and opens a new page when a line would cross availableHeight.
 * availableHeight is shared state that shrinks by adHeight on pages canShowAd picks for an ad,
 * using the ad settings a subclass supplies. All sizes stay zero until setViewSize gives a
 * positive view size.
 */
package com.pridatra.read.widget.page;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.ReaderUtils;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.widget.read.layout.TextPage;
import com.pridatra.read.widget.read.layout.TextRow;
import com.pridatra.read.widget.read.layout.TextSpan;

import java.util.List;

public abstract class PageLayout {

	/**
	 * Height held back on ad pages: contentHeight minus this is the text limit there.
	 */
	protected final int adHeight = ScreenUtils.dpToPx(330.0F);

	public int viewWidth = 0;
	public int viewHeight = 0;

	public    int contentWidth = 0;
	public int contentHeight = 0;

	public int marginLeft = 0;
	public int marginRight = 0;
	public int marginTop = 0;
	public int marginBottom = 0;

	public int textAreaRight = 0;
	public int textAreaBottom = 0;

	public int  lineSpacing  = 0;
	/**
	 * Limit for y on the page being filled. It carries over between layoutText calls and is reset
	 * at each page break and each metrics update.
	 */
	public int  availableHeight;

	public int paragraphSpacing = 0;
	public int titleSpacing = 0;

	public int chapterSpacing = 0;

	public PageLayout() {
		// This runs before setViewSize, so updateLayoutMetrics returns early here and the margins
		// stay 0 until a real size arrives.
		initialize();
	}

	protected abstract int getAdInterval();

	protected abstract boolean isAdEnabled();

	protected abstract int getAdPageIndex();

	protected abstract int getAdOffset();

	protected abstract int getAdMaxPosition();

	/**
	 * 绘制首行缩进两个全角空格的行
	 */
	private void drawIndentedLine(TextRow row, List<String> line, TextPaint paint, float textWidth) {
		// The two full-width spaces share their measured width equally. The rest of the line,
		// minus its first two characters, is then justified starting after them, so the line must
		// begin with those two indent characters.
		float blankSize = StaticLayout.getDesiredWidth("　　", paint);

		float x = 0;
		float perWidth = blankSize / 2;
		for (String value: ReaderUtils.splitChars("　　")) {
			float next = x + perWidth;
			row.addSpan(value, marginLeft + x, marginLeft + next);
			x = next;
		}

		drawJustifiedLine(row, line.subList(2, line.size()), paint, textWidth, x);
	}

	/**
	 * 绘制靠左对齐的行
	 */
	private void drawLeftAlignedLine(TextRow row, List<String> line, TextPaint paint, float x) {
		for (String value: line) {
			float next = x + StaticLayout.getDesiredWidth(value, paint);
			row.addSpan(value, marginLeft + x, marginLeft + next);
			x = next;
		}

		adjustLinePositions(row, line);
	}

	/**
	 * 绘制两端对齐的行
	 */
	private void drawJustifiedLine(TextRow row, List<String> line, TextPaint paint, float textWidth, float x) {
		// The spare width is split by character count and added after every character but the
		// last. Example: contentWidth 1000, textWidth 960 and 20 characters give 2 px after each
		// of the first 19.
		float perPad = (contentWidth - textWidth) / line.size();

		int count = 0;
		int lineSize = line.size();
		for (String value: line) {
			float width = StaticLayout.getDesiredWidth(value, paint);
			float next = x + width;
			if (count != lineSize - 1) {
				next += perPad;
			}
			row.addSpan(value, marginLeft + x, marginLeft + next);
			x = next;
			count++;
		}

		adjustLinePositions(row, line);
	}

	private void adjustLinePositions(TextRow row, List<String> line) {
		// When the last span passes textAreaRight, the overshoot is spread back over the line's
		// spans. With 5 characters and 10 px over, offset is 2: getSpanFromEnd(1) moves 10 px left
		// and getSpanFromEnd(5) moves 2. Only line.size() spans from the end move, so indent spans
		// stay put.
		float last = row.getLastSpan().getRight();
		if (last > textAreaRight) {
			float offset = (last - textAreaRight) / line.size();
			float deviation = 0;

			int i = 0;
			int size = line.size();
			while (i < size) {
				TextSpan span = row.getSpanFromEnd(i + 1);
				if (span != null) {
					deviation = (size - i) * offset;
					span.setLeft(span.getLeft() - deviation);
					span.setRight(span.getRight() - deviation);
				}
				i++;
			}
		}
	}

	private boolean canShowAd(int chapterIndex, int measuredCount) {
		// measuredCount is the index of the page being opened. Ads go only on pages at a positive
		// multiple of the interval, which is 4 when the interval is 0; with interval 4, pages 4, 8
		// and 12 qualify and page 2 does not. Chapters before getAdMaxPosition get none. A page
		// whose index equals getAdOffset in the chapter given by getAdPageIndex is skipped.
		if (!isAdEnabled()) return false;
		if (measuredCount == 0) return false;

		int departure = getAdMaxPosition();
		if (departure > chapterIndex) return false;

		int interval   = getAdInterval();
		int positionAd = getAdOffset();
		if (chapterIndex == getAdPageIndex() && positionAd == measuredCount) return false;
		if (interval == 0) interval = 4;
		if (measuredCount < interval) return false;

		return measuredCount % interval == 0;
	}

	private void loadConfig() {
		lineSpacing = ReaderSettings.getInstance().getLineSpacingExtra();
		paragraphSpacing = ReaderSettings.getInstance().getParagraphSpacing();
		titleSpacing = ReaderSettings.getInstance().getTitleTopSpacing();
		chapterSpacing = ReaderSettings.getInstance().getTitleTopSpacing();

		updateLayoutMetrics();
	}

	private void updateLayoutMetrics() {
		// Does nothing until both view sizes are positive; textAreaRight ends up at viewWidth
		// minus marginRight.
		if (viewWidth <= 0 || viewHeight <= 0) {
			return;
		}

		marginLeft = ReaderSettings.getInstance().getMarginLeft();
		marginRight = ReaderSettings.getInstance().getMarginRight();
		marginTop = ReaderSettings.getInstance().getMarginTop();
		marginBottom = ReaderSettings.getInstance().getMarginBottom();
		contentWidth = viewWidth - marginLeft - marginRight;
		contentHeight = viewHeight - marginTop - marginBottom;
		availableHeight = viewHeight - marginTop - marginBottom;
		textAreaRight = marginLeft + contentWidth;
		textAreaBottom = marginTop + contentHeight;
	}

	public  float getLineHeight(TextPaint paint) {
		Paint.FontMetrics metrics = paint.getFontMetrics();

		// ascent is negative in FontMetrics, so this sum is the full line height including
		// leading.
		return metrics.descent - metrics.ascent + metrics.leading;
	}

	public  void initialize() {
		loadConfig();
	}

	/**
	 * 绘制内容
	 *
	 * @param text 每一段内容
	 * @param y 当前高度
	 * @param pages 分页列表
	 * @param lastTag 当前页已累积的文字
	 * @param isTitle 是否为标题
	 */
	protected float layoutText(int chapterIndex, String text, float y, List<TextPage> pages, StringBuilder lastTag, boolean isTitle, TextPaint paint) {
		// StaticLayout wraps at contentWidth. The first line of a multi-line body paragraph is
		// indented, the last line (also the only line of a one-line paragraph) is left-aligned,
		// and the rest are justified. Title lines never get the indent.
		if (isTitle) y += titleSpacing;

		StaticLayout staticLayout = new StaticLayout(text, paint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 0.0F, 0.0F, true);
		int lineCount = staticLayout.getLineCount();

		int i = 0;
		while (i < lineCount) {
			TextRow row = new TextRow(isTitle);

			int startOffset = staticLayout.getLineStart(i);
			int endOffset = staticLayout.getLineEnd(i);

			String line = text.substring(startOffset, endOffset);
			float width = staticLayout.getLineWidth(i);
			boolean paragraphEnd;

			if (i == 0 && lineCount > 1 && !isTitle) {
				row.setLabel(line);
				paragraphEnd = false;
				drawIndentedLine(row, ReaderUtils.splitChars(line), paint, width);
			} else if (i == lineCount - 1) {
				// The newline goes into the label but is trimmed off line, then added back to
				// lastTag through paragraphEnd.
				line = line + "\n";
				row.setLabel(line);
				paragraphEnd = true;
				line = line.trim();
				drawLeftAlignedLine(row, ReaderUtils.splitChars(line), paint, 0);
			} else {
				paragraphEnd = false;
				line = line.trim();
				row.setLabel(line);
				drawJustifiedLine(row, ReaderUtils.splitChars(line), paint, width, 0);
			}

			float height = getLineHeight(paint);
			// The break test uses one unspaced line height, and pages must already hold at least
			// one page. On a break, the full page keeps its final y and collected text, and the
			// new page gets its height limit from canShowAd.
			if (y + height > availableHeight) {
				TextPage oldPage = pages.get(pages.size() - 1);
				oldPage.setSpacing(y);
				oldPage.setContentType(lastTag.toString());

				int currentPageIndex = pages.size();
				TextPage page = new TextPage();
				pages.add(page);

				if (canShowAd(chapterIndex, currentPageIndex)) {
					availableHeight = contentHeight - adHeight;
					page.isCustomView = true;
					page.contentType = "ad";
				} else {
					availableHeight = contentHeight;
				}

				lastTag.setLength(0);
				y = 0;
			}
			lastTag.append(line);

			if (paragraphEnd) lastTag.append("\n");

			TextPage lastPage = pages.get(pages.size() - 1);
			lastPage.getRows().add(row);
			lastPage.setSpacing(y);
			row.layout(y, paint, marginTop);
			// lineSpacing and paragraphSpacing are in tenths of a line: a 50 px line with
			// lineSpacing 12 advances y by 60.
			y += getLineHeight(paint) * lineSpacing / 10;
			lastPage.setSpacing(y);

			i++;
		}

		if (isTitle) y += chapterSpacing;

		return y + getLineHeight(paint) * paragraphSpacing / 10;
	}

	public void setViewSize(int w, int h) {
		// Unchanged or non-positive sizes are ignored, so metrics are recomputed only on a real
		// resize. The spacing settings are not re-read here.
		if (w <= 0 || h <= 0) return;
		if (w == viewWidth && h == viewHeight) return;

		viewWidth = w;
		viewHeight = h;
		updateLayoutMetrics();
	}

}
