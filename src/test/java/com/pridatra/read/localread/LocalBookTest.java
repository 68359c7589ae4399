package com.pridatra.read.localread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.reader.ReaderTestBase;
import com.pridatra.read.ui.activity.FileSystemActivity;
import com.pridatra.read.util.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Two .txt files imported from storage and read: chapters by headings (or fixed parts), turning, resuming. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so a chapter takes several pages
public class LocalBookTest extends ReaderTestBase {

    @Test
    public void importedTextReadsByChaptersAndResumes() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "novels");
        dir.mkdirs();
        StringBuilder headed = new StringBuilder("序：写在前面\n");
        for (int i = 1; i <= 3; i++) {
            headed.append("第").append(i).append("章 风起\n");
            for (int j = 0; j < 30; j++) headed.append("第").append(i).append("章的正文，第").append(j).append("段，风从海上来。\n");
        }
        File a = write(new File(dir, "a.txt"), headed.toString());
        File b = write(new File(dir, "b.txt"), "没有标题的一行正文。\n".repeat(1000)); // 31000 bytes: 3 parts

        // Import both as a user does: into the folder, pick the two files, import.
        FileSystemActivity files = Robolectric.buildActivity(FileSystemActivity.class).setup().get();
        RecyclerView list = files.findViewById(R.id.recycler_file);
        settle(() -> list.getAdapter().getItemCount() > 0);
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        settle(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        row(list, 1).performClick();
        click(files.findViewById(R.id.btn_import_book));
        String id = Md5Utils.md5(a.getAbsolutePath());

        // The prologue, then one chapter per heading; the heading is the title, not text.
        open(BookStore.getInstance().getBook(id));
        assertEquals(4, page().getChapterCount());
        assertEquals("a", page().getCurrentChapter().getTitle());
        for (int i = 0; i < 30 && page().getChapterIndex() < 2; i++) tap(0.9f, 0.9f);
        settle(() -> page().getPageState() == 2);
        assertEquals("第2章 风起", page().currentPage.chapterName);
        assertTrue(text().contains("第２章的正文，第０段，")); // laid out full width
        settle(() -> BookStore.getInstance().getChapters(id).blockingGet().size() == 4);
        tap(0.9f, 0.9f);
        int pageIndex = page().getPageIndex();
        assertTrue(pageIndex > 0);
        settle(() -> {
            Record record = BookStore.getInstance().getRecord(id);
            return record != null && record.getIndex() == 2 && record.getPage() == pageIndex;
        });

        // Leave and reopen: back where we were.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        open(BookStore.getInstance().getBook(id));
        assertAt(2, pageIndex);

        // Without headings the text is cut into parts.
        controller.pause().stop().destroy();
        open(BookStore.getInstance().getBook(Md5Utils.md5(b.getAbsolutePath())));
        assertEquals(3, page().getChapterCount());
        assertEquals("第1部分", page().getCurrentChapter().getTitle());
    }

    private static File write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    private String text() {
        StringBuilder text = new StringBuilder();
        page().currentPage.rows.forEach(row -> row.spans.forEach(span -> text.append(span.text)));
        return text.toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
