package com.pridatra.read.widget.page;

import com.pridatra.read.app.rx.RxTransformers;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Page loader for an imported .txt book; book url is the file path. The first open splits the
 * file into chapters at heading lines (第…章/节/回), or into parts of about PART_SIZE bytes when it
 * has none, and stores them; chapter start/end are byte offsets into the file. Later opens take
 * the stored chapters. Nothing is downloaded. The file is read as UTF-8.
 */
public class LocalPageLoader extends PageController {
    /**
     * Offsets are bytes, and splits fall only after a '\n' byte, which UTF-8 never uses inside a
     * multi-byte character, so every slice decodes whole.
     */
    private static final Charset CHARSET = Charset.forName("UTF-8");

    /**
     * A part closes at the first line end at or after 12288 bytes, so a part can run longer by up
     * to one line.
     */
    private static final int PART_SIZE = 12 * 1024;

    /**
     * A heading line is 第, a number, 章/节/回, then nothing or a separator and a title of at most 30
     * characters, so text such as 第一章的结尾 is not a heading.
     */
    private static final Pattern HEADING = Pattern.compile("\u3000*第[0-9０-９零〇一二两三四五六七八九十百千万]+[章节回]([\\s\u3000:：、.·].{0,30})?");

    private Disposable prepareDisposable;

    private final int adMaxPosition;

    private final int adInterval;

    public LocalPageLoader(PageView pageView, Book book) {
        super(pageView, book);
        // Interval and position are read once, when the loader is made; isAdEnabled asks the
        // current listener on each call.
        adMaxPosition = ChapterAdConfig.getAdMaxPosition();
        adInterval = ChapterAdConfig.getAdInterval();
    }

    /**
     * The text is always on disk.
     */
    @Override
    protected boolean isChapterCached(Chapter chapter) {
        return true;
    }

    /**
     * A file that cannot be read throws, which the caller shows as a load error (state 3).
     */
    @Override
    protected BufferedReader openChapterReader(Chapter chapter) {
        try (RandomAccessFile file = new RandomAccessFile(book.getUrl(), "r")) {
            // The int cast limits a chapter to under 2 GB; a file that has shrunk makes readFully
            // throw EOFException, which becomes the load error.
            byte[] bytes = new byte[(int) (chapter.getEnd() - chapter.getStart())];
            file.seek(chapter.getStart());
            file.readFully(bytes);
            return new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), CHARSET));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Chapters are read or split off the main thread; pages are built when they arrive.
     */
    @Override
    public void prepareBook() {
        // A second call drops the first load, so an older result cannot overwrite a newer one.
        if (prepareDisposable != null) {
            prepareDisposable.dispose();
        }
        prepareDisposable = Single.fromCallable(this::loadChapters)
                .compose(RxTransformers::applySchedulers)
                .subscribe(list -> {
                    // Results that arrive once pageView is null are dropped.
                    if (pageView == null) return;
                    book.setBookChapters(list);
                    chapters = list;
                    chapterTotal = list.size();
                    loaded = true;
                    if (callback != null) {
                        callback.setChapters(chapters);
                    }
                    if (!isPositioned()) {
                        initPages();
                    }
                }, Throwable::printStackTrace);
    }

    private List<Chapter> loadChapters() {
        // blockingGet waits on the calling thread, which is the background thread from
        // prepareBook.
        List<Chapter> list = BookStore.getInstance().getChapters(book.getId()).blockingGet();
        if (list.isEmpty()) {
            list = splitFile();
            // Stored once, so later opens skip the scan; a file changed afterwards keeps its old
            // offsets.
            BookStore.getInstance().saveChapters(list);
        } else {
            // Sorted by index so that list order matches chapter order in the file.
            Collections.sort(list, (a, b) -> a.getIndex() - b.getIndex());
        }
        return list;
    }

    /**
     * Text before the first heading becomes a chapter named after the book when it is not blank.
     * A missing file gives no chapters.
     */
    private List<Chapter> splitFile() {
        List<Chapter> byHeading = new ArrayList<>();
        List<Chapter> byPart = new ArrayList<>();
        try (InputStream in = new BufferedInputStream(new FileInputStream(book.getUrl()))) {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            long pos = 0, lineStart = 0, partStart = 0;
            boolean prologue = false;
            int b;
            // The loop runs once more at end of file (b < 0), so a last line without '\n' is still
            // checked and the last part is closed.
            do {
                b = in.read();
                if (b >= 0) {
                    // pos counts bytes read so far, the '\n' included; lineStart is the byte just
                    // after the previous '\n'.
                    pos++;
                    if (b != '\n') {
                        line.write(b);
                        continue;
                    }
                }
                String text = line.size() < 120 ? new String(line.toByteArray(), CHARSET).replace("\uFEFF", "").trim() : "-";
                if (HEADING.matcher(text).matches()) {
                    // Non-blank text before the first heading becomes chapter 0 from byte 0;
                    // endChapter below closes it at the heading.
                    if (byHeading.isEmpty() && prologue) {
                        addChapter(byHeading, book.getName(), 0);
                    }
                    // The previous chapter ends where the heading line starts, so the heading is
                    // not part of its text.
                    endChapter(byHeading, lineStart);
                    // The chapter starts after the heading's '\n', so its text leaves the heading
                    // out; the title is the trimmed line.
                    addChapter(byHeading, text, pos);
                } else if (!text.isEmpty()) {
                    prologue = true;
                }
                // Checked only at line ends, so parts split on whole lines; at end of file any
                // leftover bytes form a last part.
                if (pos - partStart >= PART_SIZE || b < 0 && pos > partStart) {
                    addChapter(byPart, "第" + (byPart.size() + 1) + "部分", partStart);
                    endChapter(byPart, pos);
                    partStart = pos;
                }
                line.reset();
                lineStart = pos;
            } while (b >= 0);
            // Closes the last heading chapter; parts were already closed in the loop.
            endChapter(byHeading, pos);
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing is stored for an empty list, so the next open scans the file again.
            return new ArrayList<>();
        }
        // Both lists are built in one pass; any heading at all makes headings win over parts.
        return byHeading.isEmpty() ? byPart : byHeading;
    }

    private void addChapter(List<Chapter> list, String title, long start) {
        Chapter chapter = new Chapter();
        chapter.setBook_id(book.getId());
        // Id and index are both the position in the list, from 0.
        chapter.setChapter_id(String.valueOf(list.size()));
        chapter.setIndex(list.size());
        chapter.setTitle(title);
        chapter.setStart(start);
        list.add(chapter);
    }

    private void endChapter(List<Chapter> list, long end) {
        if (!list.isEmpty()) {
            list.get(list.size() - 1).setEnd(end);
        }
    }

    @Override
    protected int getAdInterval() {
        return adInterval;
    }

    @Override
    protected boolean isAdEnabled() {
        return ChapterAdConfig.isAdEnabled();
    }

    @Override
    protected int getAdMaxPosition() {
        return adMaxPosition;
    }

    @Override
    public void release() {
        super.release();
        if (prepareDisposable != null) {
            prepareDisposable.dispose();
            prepareDisposable = null;
        }
    }
}
