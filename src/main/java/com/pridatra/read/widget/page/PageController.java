/*
 * Lays out a book's chapter text as pages and draws them, with a status bar, onto the page view's
 * bitmaps. Subclasses supply the chapter source: parseChapter reads each paragraph, converts it to
 * full width and flows it into TextPage objects through layoutText. Three page lists, prevPages,
 * pages and nextPages, hold the chapters around chapterIndex. They rotate on every chapter move,
 * and the next cached chapter is parsed ahead of time through an RxJava Single. pageState decides
 * what drawContent renders and whether turns are allowed. The callback is told about page, chapter
 * and progress changes, and saveRecord stores the reading position and time in BookStore.
 */
package com.pridatra.read.widget.page;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.app.rx.RxTransformers;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.util.BackgroundExecutor;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.DateUtils;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.ReaderUtils;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.widget.page.anim.PageMode;
import com.pridatra.read.widget.read.layout.TextPage;
import com.pridatra.read.widget.read.layout.TextRow;
import com.pridatra.read.widget.read.layout.TextSpan;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in this class sets loaded to true; until it is true, initPages shows the loading state
 * and canTurnPage refuses every turn. Layout fields such as contentHeight, marginLeft and
 * viewHeight come from PageLayout.
 */
public abstract class PageController extends PageLayout {
    /**
     * parseChapter closes the returned reader when it finishes; a null reader gives a null page
     * list.
     */
    protected abstract BufferedReader openChapterReader(Chapter chapter);

    /**
     * loadChapter and preloadNextChapter ask this first; false makes loadChapter return null,
     * which loadChapterPages turns into state 1.
     */
    protected abstract boolean isChapterCached(Chapter chapter);

    public abstract void prepareBook();

    /**
     * Receives everything the controller reports: draw start, load status, page and chapter
     * selection, progress and page counts; most call sites check it for null first.
     */
    public interface PageControllerCallback {
        void onDrawStart();

        void onProgressChanged(int pos, int pageIndex, boolean allowEdit, boolean isCover);

        void addChapters(List<Chapter> chapters);

        void onPageSelected(int pos, int pageIndex, boolean fromSystem, boolean isUserTrigger);

        void onPageReady(TextPage page, boolean hasNextChapter, boolean hasNextPage, boolean isError, boolean fromSystem);

        void onChapterChanged(int pos, String chapterTitle, boolean isFree, boolean isLastChapter);

        void setChapters(List<Chapter> chapters);

        void onNoNextPage();

        void onLoading();

        void onPageCountChanged(int i);

        void onLoadFailed();
    }

    /**
     * Gap above the bottom edge shared by the progress text, the battery icon and the clock.
     */
    private final int bottomPadding = ScreenUtils.dpToPx(10);
    /**
     * Baseline of the chapter title drawn at the top of each page.
     */
    private final int titleY = ScreenUtils.dpToPx(16);

    /**
     * Pages of the chapters before and after chapterIndex; chapter moves rotate them with pages so
     * an adjacent chapter can be shown without parsing again, and null means not held.
     */
    private List<TextPage> prevPages;
    private List<TextPage> nextPages;

    /**
     * Page shown before the latest turn; restoreCurrentPage falls back to it when the chapter did
     * not change across a page boundary.
     */
    private TextPage savedPage;
    /**
     * Handle of the running preload; it is disposed before a new preload starts, on jumpToChapter
     * and on release.
     */
    private Disposable loadDisposable;
    protected int startPage;

    /**
     * Chapter index before the latest chapter move; restoreCurrentPage compares it with
     * chapterIndex to tell the direction of the move, and switchToPrevChapter and
     * switchToNextChapter return to it.
     */
    private int lastChapterIndex = 0;
    protected String cacheDir;

    protected boolean loaded;
    public TextPage currentPage;
    protected Book book;
    protected Activity activity;

    protected List<Chapter> chapters;
    /**
     * Read from the teenager-mode flag; when true, isChapterAllowed passes every chapter.
     */
    private boolean allowAll;
    public TextPaint titlePaint;
    public TextPaint contentPaint;
    public TextPaint infoPaint;
    private Paint maskPaint;
    private Paint progressPaint;
    private Paint borderPaint;
    private final Paint markPaint = new Paint();
    protected PageView pageView;
    /**
     * Percentage 0 to 100 that sets how much of the battery outline drawOverlay fills.
     */
    private int readPercent;
    /**
     * Start of the current reading span; saveRecord adds the time since then to the record and
     * restarts it.
     */
    private long readStartTime = SystemClock.elapsedRealtime();
    private Record record;
    // 1: loading, 2: paged content, 3: parse error, 4: empty chapter, 6: network error, 7: no chapters
    protected int pageState = 1;
    /**
     * Stays true until initPages first runs; onSizeChanged calls initPages only after that, so a
     * call made before the view was prepared is repeated once a size arrives.
     */
    private boolean loadPending = true;

    protected int chapterIndex = 0;
    /**
     * Saved page index from the record, used once by initPages to place the first page.
     */
    protected int pageIndex = 0;
    protected int startChapter;
    protected int chapterTotal;
    private ReaderSettings settings;
    private int readerBgColor;
    protected PageControllerCallback callback;
    /**
     * Starts at -1 so the first refreshReadTimeIfDue call always redraws.
     */
    private volatile long lastRefreshTime = -1;

    private ReadTheme theme;
    protected PageMode pageMode;
    /**
     * Pages of the chapter at chapterIndex; each page's lineIndex equals its position in this
     * list.
     */
    private List<TextPage> pages;

    /**
     * The page view's context must be an Activity or the cast throws. initPaints runs before
     * initRecord, and it needs theme and settings already set.
     */
    public PageController(PageView pageView, Book book) {
        this.pageView = pageView;
        this.activity = (Activity) pageView.getContext();
        this.book = book;
        this.allowAll = AppConfig.getInstance().isTeenagerMode();
        chapters = new ArrayList<>(1);
        cacheDir = BookFileUtils.getDataFilePath(String.valueOf(book.getId()));
        settings = ReaderSettings.getInstance();
        pageMode = settings.getReadMode();
        theme = settings.getReadTheme();
        loadCustomFont();
        initPaints();
        initRecord();
    }

    /**
     * A full pass (updateByte false) fills the background colour, draws the title at the top and
     * the progress at the bottom right, and saves the record. A partial pass only paints the
     * bottom-left strip with the background colour so the battery and clock can be redrawn over
     * it.
     */
    private void drawOverlay(Bitmap bitmap, boolean updateByte) {
        Canvas c = new Canvas(bitmap);
        if (!updateByte) {
            c.drawColor(readerBgColor);
            if (!chapters.isEmpty() && currentPage != null) {
                // Outside paged content the title comes from the chapter list, and only once the
                // book is loaded.
                if (pageState != 2) {
                    if (loaded) {
                        c.drawText(chapters.get(chapterIndex).getTitle(), marginLeft, titleY, infoPaint);
                    }
                } else if (!TextUtils.equals(currentPage.contentType, "cover")) {
                    c.drawText(currentPage.chapterName, marginLeft, titleY, infoPaint);
                }

                // Puts the bottom of the font's descent bottomPadding above the view's bottom
                // edge.
                float baseY = viewHeight - infoPaint.getFontMetrics().bottom - bottomPadding;
                if (pageState == 2) {
                    String progress = currentPage.getProgressText();
                    float pw = infoPaint.measureText(progress);
                    c.drawText(progress, viewWidth - pw - marginRight, baseY, infoPaint);
                    saveRecord();
                }
            }
        } else {
            maskPaint.setColor(readerBgColor);
            // The strip is 20dp plus bottomPadding tall and spans the left half, which covers the
            // battery and clock.
            c.drawRect(0f, viewHeight - bottomPadding - ScreenUtils.dpToPx(20), viewWidth / 2,
                    viewHeight, maskPaint);
        }
        // battery icon and clock in the bottom bar
        int baseY = viewHeight - bottomPadding;
        int batteryW = ScreenUtils.dpToPx(20);
        int batteryH = (int) infoPaint.getTextSize();
        // Height of the battery cap; with the 2dp trim it stays centred on the body. Example at 3x
        // density with batteryH 36: the cap runs from baseY-27 to baseY-15 and the body from
        // baseY-36 to baseY-6, and both are centred at baseY-21.
        int degrees = ScreenUtils.dpToPx(6);
        int capW = ScreenUtils.dpToPx(1);

        // Right edge of the battery body, where the cap starts.
        int batteryLeft = marginLeft + batteryW;
        int batteryTop = baseY - (batteryH + degrees) / 2;
        RectF capRect =
                new RectF(batteryLeft, batteryTop, batteryLeft + capW, batteryTop + degrees - ScreenUtils.dpToPx(2));
        borderPaint.setStyle(Paint.Style.FILL);
        c.drawRoundRect(capRect, 4f, 4f, borderPaint);

        RectF batteryRect = new RectF(marginLeft, baseY - batteryH, batteryLeft, baseY - ScreenUtils.dpToPx(2));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        c.drawRoundRect(batteryRect, 4f, 4f, borderPaint);

        // Inner width after a 4px inset on each side, scaled by readPercent; a 60px body at 50
        // gives (60-8)*0.5 = 26px of fill.
        float power = (batteryRect.width() - 4 - 4) * (readPercent / 100f);
        RectF powerRect =
                new RectF(batteryRect.left + 2 + 2, batteryRect.top + 2 + 2, batteryRect.left + power + 2 + 2,
                        batteryRect.bottom - 2 - 2);
        progressPaint.setStyle(Paint.Style.FILL);
        c.drawRoundRect(powerRect, 4f, 4f, progressPaint);

        // Same baseline as the progress text; the clock starts 5dp right of the cap.
        float timeY = viewHeight - infoPaint.getFontMetrics().bottom - bottomPadding;
        c.drawText(DateUtils.formatDate(System.currentTimeMillis(), "HH:mm"), batteryLeft + capW +
                ScreenUtils.dpToPx(5), timeY, infoPaint);
    }

    /**
     * Renders by pageState. In state 2 an ad page shows the ad view and still draws its rows,
     * while a cover page shows the cover view and stops. The other states only report loading or
     * failure to the callback.
     */
    private void drawContent(Bitmap bitmap) {
        Canvas c = new Canvas(bitmap);
        switch (pageState) {
            case 2:
                if (callback != null) {
                    callback.onDrawStart();
                }
                pageView.hideCustomViews();
                if (currentPage != null && currentPage.isCustomView) {
                    switch (currentPage.contentType) {
                        case "ad":
                            pageView.showAdView(bitmap);
                            break;
                        case "cover":
                            pageView.showCoverView(bitmap);
                            return;
                        default:
                            pageView.hideCustomViews();
                            break;
                    }
                }

                if (currentPage == null) {
                    return;
                }
                ArrayList<TextRow> rows = currentPage.rows;
                if (rows == null || rows.isEmpty()) {
                    return;
                }

                for (TextRow row : currentPage.rows) {
                    float lineTop = row.top;
                    float baseLine = row.baseline;
                    float lineBottom = row.bottom;
                    // Title rows use titlePaint, which is 1.4 times the content size.
                    TextPaint paint = row.title ? titlePaint : contentPaint;
                    for (TextSpan span : row.spans) {
                        c.drawText(span.text, span.left, baseLine, paint);
                        if (span.highlight) {
                            // The mark is drawn after the text, from the row's top to its bottom,
                            // with the translucent markPaint.
                            c.drawRect(span.left, lineTop, span.right, lineBottom, markPaint);
                        }
                    }
                }
                break;
            case 1:
                if (callback != null) {
                    callback.onLoading();
                }
                break;
            // State 5 reports loading and then also failure.
            case 5:
                if (callback != null) {
                    callback.onLoading();
                }
                // falls through
            case 3:
            case 4:
            case 6:
            case 7:
                if (callback != null) {
                    callback.onLoadFailed();
                }
                break;
        }
    }

    /**
     * Uses currentPage.lineIndex as the position in pages; at the chapter end it returns null
     * without notifying, and the caller moves to the next chapter.
     */
    private TextPage getNextPage() {
        int nextIndex = currentPage.lineIndex + 1;
        if (nextIndex >= pages.size()) {
            return null;
        }

        TextPage page = pages.get(nextIndex);
        notifyPageChanged(nextIndex, page);
        return page;
    }

    /**
     * Returns null for an empty list; otherwise it selects the chapter's final page, as used when
     * stepping back into a previous chapter.
     */
    private TextPage getLastPage() {
        int lastIndex = pages.size() - 1;
        if (lastIndex < 0) {
            return null;
        }
        TextPage page = pages.get(lastIndex);
        notifyPageChanged(lastIndex, page);
        return page;
    }

    private TextPage getPrevPage() {
        int prevIndex = currentPage.lineIndex - 1;
        if (prevIndex < 0) {
            return null;
        }

        TextPage page = pages.get(prevIndex);
        notifyPageChanged(prevIndex, page);
        return page;
    }

    /**
     * A null chapter list counts as having a next chapter.
     */
    private boolean hasNextChapter() {
        return chapters == null || chapterIndex + 1 < chapters.size();
    }

    /**
     * The title size is 1.4 times the font size, so 40 gives 56. The closing setFontSize and
     * setTheme calls need every paint created, and with loaded false setFontSize only refreshes
     * the view.
     */
    private void initPaints() {
        int fontSize = settings.getReaderFontSize();
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setAlpha(128);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setAlpha(128);

        titlePaint = new TextPaint();
        titlePaint.setLetterSpacing(ReaderSettings.getInstance().getLetterSpacing());
        titlePaint.setTextSize(1.4f * fontSize);
        titlePaint.setAntiAlias(true);

        contentPaint = new TextPaint();
        contentPaint.setLetterSpacing(ReaderSettings.getInstance().getLetterSpacing());
        contentPaint.setTextSize(fontSize);
        contentPaint.setAntiAlias(true);

        infoPaint = new TextPaint();
        infoPaint.setLetterSpacing(ReaderSettings.getInstance().getLetterSpacing());
        infoPaint.setTextSize(ReaderSettings.getInstance().getStateBarFontSize());
        infoPaint.setAntiAlias(true);
        maskPaint = new Paint();
        this.setFontSize(settings.getReaderFontSize());
        this.setTheme(theme);
    }

    /**
     * A font is created only when the configured path is non-empty and the file exists; any
     * exception is printed and ignored.
     */
    private void loadCustomFont() {
        try {
            String localFontPath = ReaderSettings.getInstance().getFontPath();
            if (!TextUtils.isEmpty(localFontPath)) {
                File file = new File(localFontPath);
                if (!TextUtils.isEmpty(localFontPath) && file.exists()) {
                    Typeface.createFromFile(localFontPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chapters below the view's allowed count pass, and all of them pass when allowAll is set.
     */
    private boolean isChapterAllowed(int pos) {
        return pos < pageView.getAllowedChapterCount() || allowAll;
    }

    private List<TextPage> loadChapter(int pos) {
        Chapter chapter = chapters.get(pos);
        if (!this.isChapterCached(chapter)) {
            return null;
        }

        BufferedReader reader = this.openChapterReader(chapter);
        return parseChapter(chapter, reader);
    }

    /**
     * A title-page chapter becomes a single cover page without reading the text. Otherwise the
     * chapter title is the first entry, then each non-empty paragraph follows, indented by two
     * full-width spaces. layoutText flows them into pages, and each page is then numbered and
     * justified. Any exception is printed and the pages built so far are returned, and the reader
     * is closed in every case.
     */
    private List<TextPage> parseChapter(Chapter chapter, BufferedReader reader) {

        if (chapter != null && chapter.getIsTitlePage()) {
            TextPage textPage = new TextPage();
            textPage.chapterName = activity.getString(R.string.current_book_loading);
            textPage.isCustomView = true;
            chapter.setContentType("cover");
            textPage.contentType = "cover";
            List<TextPage> pages1 = new ArrayList<>();
            pages1.add(textPage);
            return pages1;
        }
        if (reader == null){
            return null;
        }

        List<TextPage> pages = new ArrayList<>();
        try {
            List<String> wordList = new ArrayList<>();
            wordList.add(chapter.getTitle());
            String paragraph;
            while ((paragraph = reader.readLine()) != null) {
                // Removes every whitespace character, including spaces inside the paragraph, so "a
                // b" becomes "ab".
                paragraph = paragraph.replaceAll("\\s", "").replaceAll("\n", "").trim();
                paragraph = ReaderUtils.toFullWidth(paragraph);
                if (!TextUtils.isEmpty(paragraph)) {
                    wordList.add("　　" + paragraph);
                }
            }

            float textHeight = 0;
            StringBuilder builder = new StringBuilder();
            // Layout starts each chapter with a full page of height available.
            this.availableHeight = this.contentHeight;
            TextPage page = new TextPage();
            // layoutText appends rows to the last page of this list and adds pages as they fill,
            // so the list starts with one empty page.
            pages.add(page);
            for (int i = 0, size = wordList.size(); i < size; ++i) {
                boolean isTitle = i == 0;
                TextPaint paint = isTitle ? titlePaint : contentPaint;
                String msg = wordList.get(i);
                // Returns the height used so far on the last page; it is passed into the next
                // paragraph's call.
                textHeight = layoutText(chapter.index, msg, textHeight, pages, builder, isTitle, paint);
            }

            page = pages.get(pages.size() - 1);
            // Records on the final page the height it uses plus 20dp.
            page.setSpacing(textHeight + ScreenUtils.dpToPx(20));
            page.setContentType(builder.toString());
            for (int i = 0, size = pages.size(); i < size; ++i) {
                TextPage p = pages.get(i);
                // The index within the chapter that getNextPage, getPrevPage and setFontSize rely
                // on.
                p.setLineIndex(i);
                p.setPageSize(size);
                // The page index field receives the chapter's index.
                p.setPageIndex(chapter.index);
                p.setTotalPages(chapterTotal);
                p.setChapterName(chapter.getTitle());
                p.justifyRows(this.contentHeight, textAreaBottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ReaderUtils.closeQuietly(reader);
        }
        return pages;
    }

    /**
     * The third argument is true only in PageMode.NONE for a non-ad page; the fourth is true for a
     * null or placeholder page.
     */
    private void notifyPageChanged(int position, TextPage page) {
        if (callback != null) {
            boolean smooth = pageMode == PageMode.NONE && page != null &&
                    !TextUtils.equals(page.contentType, "ad");
            callback.onPageSelected(chapterIndex, position, smooth, page == null || page.isPlaceholder);
        }
    }

    /**
     * The background bitmap always gets the overlay, and the content bitmap is drawn only on a
     * full pass. Exceptions are printed so a drawing failure does not escape.
     */
    void drawFrame(Bitmap bitmap, boolean updateByte) {
        try {
            Bitmap background = pageView.getBgBitmap();
            drawOverlay(background, updateByte);
            if (!updateByte) {
                drawContent(bitmap);
            }
            this.refreshView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses turns until loaded and while the state is 1 or 5. A parse error (3) is reset to 1,
     * so the caller's turn goes down the chapter-move path and reloads.
     */
    boolean canTurnPage() {
        if (!loaded) {
            return false;
        }

        if (pageState == 5 || pageState == 1) {
            return false;
        }

        if (pageState == 3) {
            this.pageState = 1;
        }
        return true;
    }

    /**
     * Returns false only when there is no next chapter. A failed load shows a blank page carrying
     * the error text and reports it as an error.
     */
    public boolean turnToNextChapter() {
        if (!hasNextChapter()) {
            return false;
        }

        boolean error = false;
        if (moveToNextChapter()) {
            currentPage = getPageAt(0);
        } else {
            error = true;
            currentPage = new TextPage();
            currentPage.chapterName = "内容加载出错，检查网络重试哦";
        }

        showPage(currentPage, error);
        pageView.refreshPage(false);
        return true;
    }

    public boolean turnToPrevChapter() {
        if (!hasPrevChapter()) {
            return false;
        }

        boolean error = false;
        if (moveToPrevChapter()) {
            currentPage = getPageAt(0);
        } else {
            error = true;
            currentPage = new TextPage();
            currentPage.chapterName = "内容加载出错，检查网络重试哦";
        }

        showPage(currentPage, error);
        pageView.refreshPage(false);
        return true;
    }

    /**
     * Clamps the index into the list, so 7 with 5 pages gives 4. The chosen page is then reported
     * as selected.
     */
    private TextPage getPageAt(int index) {
        if (pages == null) {
            return null;
        }

        if (index < 0) {
            index = 0;
        }

        if (index >= pages.size()) {
            index = pages.size() - 1;
        }

        TextPage page = pages.get(index);
        notifyPageChanged(index, page);
        return page;
    }

    private boolean hasPrevChapter() {
        return chapterIndex - 1 >= 0;
    }

    /**
     * Cancels any preload and drops both neighbour lists so a stale chapter cannot be reused. Once
     * positioned is true, initPages opens the chapter at its first page.
     */
    public void jumpToChapter(int chapter) {
        chapterIndex = chapter;
        currentPage = null;
        prevPages = null;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        nextPages = null;
        this.initPages();
    }

    /**
     * Turns a page as a tap on the page edge would (volume keys, read-aloud). With instant set the
     * turn shows at once.
     */
    public boolean nextPage(boolean instant) {
        // Returns false after release, because pageView is then null.
        return pageView != null && pageView.autoTurnPage(true, instant);
    }

    public boolean prevPage(boolean instant) {
        return pageView != null && pageView.autoTurnPage(false, instant);
    }

    /** Draws the current page again, e.g. when the spoken sentence's mark moved. */
    public void redrawPage() {
        pageView.refreshPage(false);
    }

    public int getChapterCount() {
        return chapters == null ? 0 : chapters.size();
    }

    public void setTouchEnabled(boolean enabled) {
        this.pageView.setTouchEnabled(enabled);
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setClickEnabled(boolean enable) {
        this.pageView.setClickEnabled(enable);
    }

    public void setReadPercent(int percent) {
        this.readPercent = percent;
    }

    public Book getBook() {
        return book;
    }

    /**
     * Redraws at most once a minute, and only while the view is not running, passing true to
     * refreshPage.
     */
    public void refreshReadTimeIfDue() {
        long now = System.currentTimeMillis();
        if (!pageView.isRunning() && now - lastRefreshTime > 60 * 1000) {
            pageView.refreshPage(true);
            lastRefreshTime = now;
        }
    }

    public int getPageIndex() {
        if (currentPage == null) {
            return 0;
        }

        return currentPage.lineIndex;
    }

    public int getPageState() {
        return pageState;
    }

    /**
     * Average time per chapter is the read time over index+1, multiplied by the chapters left. For
     * example, 3,600,000ms read at index 2 gives 1,200,000ms per chapter, and with 10 chapters
     * that is 8 × 1,200,000 = 9,600,000ms. There is a fixed reply when no record exists or under a
     * minute has been read.
     */
    public String getReadTimeHint() {
        if (record == null) {
            return "暂无";
        }

        long readTime = record.getRead_time();
        if (readTime < 60 * 1000) {
            return "请再阅读读一会";
        }

        String progress = currentPage.getProgressText();
        long chapterTime = readTime / (1 + record.getIndex());
        long times = chapterTime * (chapterTotal - record.getIndex());
        return "进度" + progress + "\n" + "约" + ReaderUtils.formatHours(times) + "后读完";
    }

    public String getReadDuration() {
        if (record == null) {
            return "阅读进度";
        }

        if (record.getRead_time() < 60 * 1000) {
            return "阅读进度";
        }

        return "已读" + ReaderUtils.formatHourMinute(record.getRead_time());
    }

    void refreshView() {
        if (pageView != null) {
            pageView.invalidate();
        }
    }

    public boolean isPositioned() {
        return positioned;
    }

    /**
     * Set once initPages has placed the saved page; after that, loads open at page 0 and
     * onSizeChanged keeps the current page. resetReadState clears it.
     */
    private boolean positioned;

    /**
     * Turns within the chapter when possible, remembering savedPage. At the chapter end, or
     * outside paged content, it moves to the next chapter's first page, and it calls onNoNextPage
     * when there is none. It returns true whenever a page is shown, including an error page.
     */
    boolean turnToNextPage() {
        if (!canTurnPage()) {
            return false;
        }

        boolean error = false;
        if (pageState == 2) {
            TextPage page = getNextPage();
            if (page == null) {
                if (!hasNextChapter()) {
                    if (callback != null) {
                        callback.onNoNextPage();
                    }

                    return false;
                }
            } else {
                savedPage = currentPage;
                currentPage = page;
                showPage(page, false);
                pageView.refreshTurnedPage();
                return true;
            }
        } else {
            if (!hasNextChapter()) {
                if (callback != null) {
                    callback.onNoNextPage();
                }

                return false;
            }
        }

        savedPage = currentPage;
        if (moveToNextChapter()) {
            // A true result from moveToNextChapter guarantees pages is non-null and non-empty.
            currentPage = pages.get(0);
        } else {
            error = true;
            currentPage = new TextPage();
            currentPage.chapterName = "内容加载出错，检查网络重试哦";
        }

        showPage(currentPage, error);
        pageView.refreshTurnedPage();
        return true;
    }

    /**
     * Neighbour lists are dropped because they were laid out at the old size. The current chapter
     * is laid out again at the same page index, clamped, so page 9 becomes 5 when the new layout
     * has 6 pages.
     */
    public void setFontSize(int fontSize) {
        this.titlePaint.setTextSize(1.4f * fontSize);
        this.contentPaint.setTextSize(fontSize);

        prevPages = null;
        nextPages = null;
        if (loaded && pageState == 2) {
            this.loadChapterPages(chapterIndex);
            if (pages != null) {
                if (currentPage.lineIndex >= pages.size()) {
                    currentPage.lineIndex = pages.size() - 1;
                }
                currentPage = pages.get(currentPage.lineIndex);
            } else {
                currentPage = new TextPage();
            }
        }
        pageView.refreshPage(false);
    }

    /**
     * On a title page with a ready view it turns to the next page instead. Otherwise it re-parses
     * and keeps the clamped page index. Any exception returns false.
     */
    public boolean reloadCurrentPage() {
        try {
            prevPages = null;
            nextPages = null;
            if (loaded && pageState == 2) {
                Chapter chapter = getCurrentChapter();

                if (pageView.isReady() && chapter != null && chapter.getIsTitlePage()) {
                    turnToNextPage();
                    return true;
                }

                this.loadChapterPages(chapterIndex);
                if (currentPage.lineIndex >= pages.size()) {
                    currentPage.lineIndex = pages.size() - 1;
                }
                currentPage = pages.get(currentPage.lineIndex);
                showPage(currentPage, false);

            }
            pageView.refreshPage(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The third argument is true for modes other than SCROLL and NONE on a non-ad page. The page
     * reported is the pageIndex field set from the record.
     */
    public void notifyProgress() {
        try {
            if (callback != null) {
                boolean smooth = pageMode != PageMode.SCROLL && pageMode!= PageMode.NONE && currentPage != null && !TextUtils.equals(currentPage.contentType,
                        "ad");
                callback.onProgressChanged(chapterIndex, pageIndex, smooth, currentPage == null || currentPage.isPlaceholder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears loadPending even when the view is not prepared, so onSizeChanged runs it again later.
     * The state becomes 1 when not loaded and 7 when there are no chapters. Otherwise the current
     * chapter loads and the next is preloaded. The first success lands on the saved page, clamped
     * to the page count; a failure shows a blank page.
     */
    public void initPages() {
        loadPending = false;
        if (!pageView.isPrepared()) {
            return;
        }

        if (!loaded) {
            this.pageState = 1;
            pageView.refreshPage(false);
            return;
        }

        if (chapters.isEmpty()) {
            this.pageState = 7;
            pageView.refreshPage(false);
            return;
        }

        if (loadCurrentChapter()) {
            if (!positioned) {

                int pageIndex = this.pageIndex;
                if (pageIndex >= pages.size()) {
                    pageIndex = pages.size() - 1;
                }

                currentPage = getPageAt(pageIndex);
                savedPage = currentPage;
                positioned = true;
            } else {
                currentPage = getPageAt(0);
            }
        } else {
            currentPage = new TextPage();
        }

        pageView.refreshPage(false);
    }

    /**
     * Compares chapterIndex with lastChapterIndex. On the first page after a forward move it
     * returns to the previous chapter's last page. With no pages, or on the last page after a
     * backward move, it returns to the next chapter's first page. Because && binds tighter than
     * ||, pages == null alone selects the second case. Otherwise savedPage comes back.
     */
    void restoreCurrentPage() {
        if (currentPage.lineIndex == 0 && chapterIndex > lastChapterIndex) {
            if (prevPages != null) {
                switchToPrevChapter();
            } else if (moveToPrevChapter()) {
                currentPage = getLastPage();
            } else {
                currentPage = new TextPage();
            }
        } else if (pages == null || currentPage.lineIndex == pages.size()
                - 1 && chapterIndex < lastChapterIndex) {
            if (nextPages != null) {
                switchToNextChapter();
            } else {
                if (moveToNextChapter()) {
                    currentPage = pages.get(0);
                } else {
                    currentPage = new TextPage();
                }
            }
        } else {
            currentPage = savedPage;
        }
    }

    /**
     * Sets state 6 and redraws; showPage then reports an error page, but only while a callback is
     * set and the view is ready.
     */
    public void showNetworkError() {
        this.pageState = 6;

        if (pageView != null) {
            pageView.refreshPage(false);
            TextPage page = new TextPage();
            page.chapterName = "内容加载出错，检查网络重试哦";

            showPage(page, true);
        }
    }

    @Override
    protected int getAdPageIndex() {
        return startChapter;
    }

    public void showLoadError() {
        this.pageState = 3;
        if (pageView != null) {
            pageView.refreshPage(false);
            TextPage page = new TextPage();
            page.chapterName = "内容加载出错，检查网络重试哦";
            showPage(page, true);
        }
    }

    @Override
    protected int getAdOffset() {
        return startPage;
    }

    /**
     * Clamps and stores chapterIndex, so 12 with 10 chapters is set to 9.
     */
    public Chapter getCurrentChapter() {
        if (chapters == null || chapters.isEmpty()) {
            return null;
        }
        if (chapterIndex < 0) {
            chapterIndex = 0;
        }

        if (chapterIndex >= chapters.size()) {
            chapterIndex = chapters.size() - 1;
        }
        return chapters.get(chapterIndex);
    }

    /**
     * Reports the page with hasNextChapter and, as the hasNextPage argument, whether the current
     * chapter is not allowed. fromSystem is always false here.
     */
    public void showPage(TextPage page, boolean isError) {
        if (callback != null && pageView.isReady()) {
            isChapterAllowed(chapterIndex);
            boolean showNext = this.hasNextChapter();
            boolean smooth = this.hasNextPage();
            callback.onPageReady(page, showNext, !isChapterAllowed(chapterIndex), isError, false);
        }
    }

    /**
     * Preloading starts even when the current chapter fails to load.
     */
    boolean loadCurrentChapter() {
        this.loadChapterPages(chapterIndex);
        preloadNextChapter();
        return pages != null;
    }

    /**
     * Shifts pages into prevPages. It reuses nextPages when held, setting state 4 for an empty
     * list and 2 otherwise; without them it loads synchronously, and loadChapterPages reports the
     * chapter change itself. Then it preloads the chapter after.
     */
    boolean moveToNextChapter() {
        final int nextChapter = this.chapterIndex + 1;
        this.lastChapterIndex = chapterIndex;
        this.chapterIndex = nextChapter;
        prevPages = this.pages;

        if (this.nextPages != null) {
            this.pages = nextPages;
            this.nextPages = null;
            this.pageState = this.pages.isEmpty() ? 4 : 2;
            notifyChapterChanged();
        } else {
            this.loadChapterPages(nextChapter);
        }
        this.preloadNextChapter();
        return pages != null && !this.pages.isEmpty();
    }

    /**
     * When prevPages is reused, pageState stays as it was, and turnToPrevPage sets 2 itself after
     * a success. No preload runs here.
     */
    boolean moveToPrevChapter() {
        int prevChapter = chapterIndex - 1;
        this.lastChapterIndex = chapterIndex;
        this.chapterIndex = prevChapter;
        this.nextPages = pages;

        if (this.prevPages != null) {
            pages = prevPages;
            prevPages = null;
            notifyChapterChanged();
        } else {
            this.loadChapterPages(prevChapter);
        }
        return this.pages != null;
    }

    /**
     * Runs only when the next chapter is cached. Any earlier in-flight preload is disposed first,
     * and a result is kept only while its chapter is still the next one. If loading throws,
     * nothing is emitted and nextPages keeps its old value.
     */
    public void preloadNextChapter() {
        final int nextChapter = this.chapterIndex + 1;
        if (!hasNextChapter()) {
            return;
        }

        Chapter chapter = chapters.get(nextChapter);
        if (!isChapterCached(chapter)) {
            return;
        }

        if (this.loadDisposable != null) {
            loadDisposable.dispose();
        }

        Single.create((SingleOnSubscribe<List<TextPage>>) emitter -> {
            try {
                List<TextPage> pages = loadChapter(nextChapter);
                emitter.onSuccess(pages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(RxTransformers::applySchedulers).subscribe(new SingleObserver<List<TextPage>>() {
            @Override
            public void onSuccess(List<TextPage> pages) {
                // The check drops a result whose chapter is no longer next, because a move
                // happened while it loaded.
                if (nextChapter == chapterIndex + 1) nextPages = pages;
            }

            @Override
            public void onSubscribe(Disposable d) {
                loadDisposable = d;
            }

            @Override
            public void onError(Throwable e) {
                //ignored
            }
        });
    }

    /**
     * Restores the chapter and page from the stored record, or from a new Record when none exists,
     * and copies them into startChapter and startPage.
     */
    public void initRecord() {
        record = BookStore.getInstance().getRecord(book.getId());
        if (record == null) {
            record = new Record();
        }

        chapterIndex = record.getIndex();
        pageIndex = record.getPage();
        lastChapterIndex = chapterIndex;
        startChapter = chapterIndex;
        startPage = pageIndex;
        lastChapterIndex = chapterIndex;
    }

    /**
     * Before positioning, a refresh is shown and initPages runs if it was already requested. After
     * positioning, the current chapter is laid out again for the new size at the same page index.
     */
    void onSizeChanged(int w, int h) {
        setViewSize(w, h);
        pageView.setPageMode(pageMode);
        if (!positioned) {
            pageView.refreshPage(false);
            if (!loadPending) {
                this.initPages();
            }
        } else {
            if (pageState == 2) {
                this.loadChapterPages(chapterIndex);
                currentPage = getPageAt(currentPage.lineIndex);
            }
            pageView.refreshPage(false);
        }
    }

    /**
     * Null pages count as having a next page.
     */
    private boolean hasNextPage() {
        int nextIndex = currentPage.lineIndex + 1;
        return pages == null || nextIndex < pages.size();
    }

    /**
     * Mirrors turnToNextPage but calls no showPage. At the chapter start it moves to the previous
     * chapter's last page; with no previous chapter it returns false.
     */
    boolean turnToPrevPage() {
        if (!canTurnPage()) {
            return false;
        }

        if (pageState == 2) {
            TextPage page = getPrevPage();
            if (page == null) {
                if (!hasPrevChapter()) {
                    return false;
                }
            } else {
                savedPage = currentPage;
                currentPage = page;
                pageView.refreshTurnedPage();
                return true;
            }
        } else {
            if (!hasPrevChapter()) {
                return false;
            }
        }

        savedPage = currentPage;
        if (moveToPrevChapter()) {
            pageState = 2;
            currentPage = getLastPage();
        } else {
            currentPage = new TextPage();
        }
        pageView.refreshTurnedPage();
        return true;
    }

    /**
     * Returns to lastChapterIndex using the held prevPages, and the current pages become
     * nextPages. It lands on the last page and clears savedPage.
     */
    private void switchToPrevChapter() {
        int tempIndex = lastChapterIndex;
        lastChapterIndex = chapterIndex;

        chapterIndex = tempIndex;
        nextPages = pages;
        pages = prevPages;

        prevPages = null;
        notifyChapterChanged();
        currentPage = getLastPage();
        savedPage = null;
    }

    public void resetReadState() {
        loaded = false;
        positioned = false;
    }

    public void startReadTimer() {
        readStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns to lastChapterIndex using the held nextPages, and the current pages become
     * prevPages. It lands on page 0 and clears savedPage.
     */
    private void switchToNextChapter() {
        int tempIndex = lastChapterIndex;
        lastChapterIndex = this.chapterIndex;

        this.chapterIndex = tempIndex;
        prevPages = this.pages;
        pages = nextPages;
        nextPages = null;

        this.notifyChapterChanged();
        currentPage = this.getPageAt(0);
        savedPage = null;
    }

    /**
     * When chapterIndex is out of range, the title is empty and the flag is true. The last
     * argument is true on the final chapter. A null pages list reports a page count of 0.
     */
    private void notifyChapterChanged() {
        if (this.callback != null) {
            String title = "";
            boolean isPaidChapter = true;
            if (chapters != null && chapterIndex < chapters.size()) {
                title = chapters.get(chapterIndex).getTitle();
                isPaidChapter = chapters.get(chapterIndex).isFree;
            }

            boolean isLoading = chapters != null && chapterIndex == chapters.size() - 1;
            callback.onChapterChanged(chapterIndex, title, isPaidChapter, isLoading);
            callback.onPageCountChanged(pages != null ? pages.size() : 0);
        }
    }

    public void saveRecord() {
        // The time since readStartTime is added and the timer restarts, so each span is counted
        // once: 120,000ms stored plus 30,000ms since the last save gives 150,000ms.
        BackgroundExecutor.execute(() -> {
            if (chapters == null || chapters.isEmpty()) {
                return;
            }

            if (record == null) {
                record = new Record();
            }

            long readingTime = SystemClock.elapsedRealtime() - readStartTime;
            readStartTime = SystemClock.elapsedRealtime();
            long time = record.getRead_time() + readingTime;

            Chapter currentChapter = chapters.get(chapterIndex);
            record.setBook_id(book.getId());
            record.setChapter_id(currentChapter.getChapter_id());
            record.setChapter_name(currentChapter.getTitle());
            record.setIndex(chapterIndex);
            record.setRead_time(time);
            record.setPage(currentPage == null ? 0 : currentPage.lineIndex);
            BookStore.getInstance().saveRecord(record);
        });
    }

    private void clearList(List list) {
        if (list != null) {
            list.clear();
        }
    }

    public void setTheme(ReadTheme theme) {
        this.applyTheme(theme);
    }

    /**
     * Delivers the chapter list right away when the book is already loaded.
     */
    public void setCallback(PageControllerCallback callback) {
        this.callback = callback;
        if (loaded) {
            callback.setChapters(chapters);
        }
    }

    /**
     * Cancels the preload, then empties and drops the lists and the view; nextPage, prevPage and
     * refreshView check pageView for null afterwards.
     */
    public void release() {
        loaded = false;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        clearList(chapters);
        clearList(pages);
        clearList(nextPages);
        chapters = null;
        pages = null;
        nextPages = null;
        pageView = null;
        currentPage = null;
    }

    /**
     * Also stores the mode in the reader settings.
     */
    public void setPageMode(PageMode mode) {
        pageMode = mode;
        pageView.setPageMode(pageMode);
        settings.setReadMode(pageMode);
        pageView.refreshPage(false);
    }

    /**
     * A null result sets state 1. An empty result sets state 4 and adds a blank page so the list
     * is never empty. Any exception leaves pages null with state 3. The chapter change is reported
     * in every case.
     */
    private void loadChapterPages(int pos) {
        try {
            pages = loadChapter(pos);
            if (pages != null) {
                if (pages.isEmpty()) {
                    this.pageState = 4;
                    TextPage empty = new TextPage();
                    empty.rows = new ArrayList<>(1);
                    pages.add(empty);
                } else {
                    pageState = 2;
                }
            } else {
                this.pageState = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            pages = null;
            this.pageState = 3;
        }
        notifyChapterChanged();
    }

    /**
     * The alpha values are applied after setColor, because setColor replaces the paint's alpha
     * with the colour's own.
     */
    public void applyTheme(ReadTheme theme) {
        this.theme = theme;
        this.settings.setReadTheme(theme);
        this.readerBgColor = ContextCompat.getColor(activity, theme.getStatusColor());
        int selectorColor = ContextCompat.getColor(activity, theme.getSelectorColor());
        int shadowColor = ContextCompat.getColor(activity, theme.getShadowColor());
        int strokeColor = ContextCompat.getColor(activity, theme.getStrokeColor());
        titlePaint.setColor(selectorColor);
        contentPaint.setColor(selectorColor);
        infoPaint.setColor(selectorColor);
        borderPaint.setColor(shadowColor);
        progressPaint.setColor(strokeColor);
        progressPaint.setAlpha(160);
        borderPaint.setAlpha(160);
        infoPaint.setAlpha(160);
        // The spoken sentence's mark is drawn over its text, so it must let the text show through.
        markPaint.setColor(ContextCompat.getColor(activity, theme.getHighlightColor()));
        markPaint.setAlpha(60);
        pageView.setPageMode(pageMode);
        pageView.setReaderBgColor(readerBgColor);
        maskPaint.setColor(readerBgColor);
        pageView.refreshPage(false);
    }
}
