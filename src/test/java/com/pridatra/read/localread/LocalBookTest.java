package com.pridatra.read.localread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.reader.ReaderTestBase;
import com.pridatra.read.util.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Two imported .txt files read: chapters by headings (or fixed parts), turning, resuming. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so a chapter takes several pages
public class LocalBookTest extends ReaderTestBase {

    @Test
    public void importedTextReadsByChaptersAndResumes() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "novels");
        dir.mkdirs();
        // A prologue line, then three headed chapters of 30 lines each: 4 chapters in all.
        StringBuilder headed = new StringBuilder("序：写在前面\n");
        for (int i = 1; i <= 3; i++) {
            headed.append("第").append(i).append("章 风起\n");
            for (int j = 0; j < 30; j++) headed.append("第").append(i).append("章的正文，第").append(j).append("段，风从海上来。\n");
        }
        File a = write(new File(dir, "a.txt"), headed.toString());
        File b = write(new File(dir, "b.txt"), "没有标题的一行正文。\n".repeat(1000)); // 31000 bytes: 3 parts

        String id = local(a);

        // The prologue, then one chapter per heading; the heading is the title, not text.
        open(store.getBook(id));
        assertEquals(4, page().getChapterCount());
        // The prologue takes the book name, which local() sets to the file name without ".txt".
        assertEquals("a", page().getCurrentChapter().getTitle());
        // Taps on the right edge turn pages. The limit of 30 stops the loop if chapter 2 is never
        // reached.
        for (int i = 0; i < 30 && page().getChapterIndex() < 2; i++) tap(0.9f, 0.9f);
        settle(() -> page().getPageState() == 2);
        assertEquals("第2章 风起", page().currentPage.chapterName);
        assertTrue(text().contains("第２章的正文，第０段，")); // laid out full width
        // Waits until all four split chapters are stored before the position is tested.
        settle(() -> store.getChapters(id).blockingGet().size() == 4);
        tap(0.9f, 0.9f);
        int pageIndex = page().getPageIndex();
        assertTrue(pageIndex > 0);
        settle(() -> {
            Record record = store.getRecord(id);
            // The record must hold the new chapter and page before the reader is left, or
            // reopening would not find them.
            return record != null && record.getIndex() == 2 && record.getPage() == pageIndex;
        });

        // Leave and reopen: back where we were.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The old controller is torn down before the next open. The same happens before b is
        // opened below.
        controller.pause().stop().destroy();
        open(store.getBook(id));
        assertAt(2, pageIndex);

        // Without headings the text is cut into parts.
        controller.pause().stop().destroy();
        open(store.getBook(local(b)));
        assertEquals(3, page().getChapterCount());
        assertEquals("第1部分", page().getCurrentChapter().getTitle());
    }

    /** The shelf row the import makes for a file (FileImportTest imports through the screen). */
    private String local(File file) {
        // The book id is the MD5 of the file's absolute path.
        Book book = book(Md5Utils.md5(file.getAbsolutePath()), file.getName().replace(".txt", ""), BookTypeEnum.LOCAL);
        book.setUrl(file.getAbsolutePath());
        store.saveBook(book);
        return book.getId();
    }

    private static File write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // UTF-8 makes each line of b 31 bytes: ten 3-byte characters and a newline.
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    private String text() {
        StringBuilder text = new StringBuilder();
        page().currentPage.rows.forEach(row -> row.spans.forEach(span -> text.append(span.text)));
        return text.toString();
    }
}
