/*
 * Writes a folder under external storage holding two non-empty .txt files and one empty file. The
 * test walks FileSystemActivity into that folder, picks both files, imports them and checks the
 * stored books. Each book is LOCAL, keyed by the md5 of its absolute path, named after the file
 * and pointing at the path. Going back out and into the folder again shows the imported files
 * disabled, and the import button stays disabled.
 */
package com.pridatra.read.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.activity.FileSystemActivity;
import com.pridatra.read.util.Md5Utils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Local import: browse from the storage root into a folder, pick two .txt files, import, and see them marked. */
public class FileImportTest extends AppTest {

    @Test
    public void importsTwoTextFilesAndMarksThemOnReturn() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "novels");
        dir.mkdirs();
        File a = new File(dir, "a.txt"), b = new File(dir, "b.txt");
        Files.writeString(a.toPath(), "第一章\n正文");
        Files.writeString(b.toPath(), "第一章\n正文");
        // The empty file is there to check that the folder view hides it, leaving two rows.
        new File(dir, "empty.txt").createNewFile();

        FileSystemActivity screen = open(FileSystemActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recycler_file);
        settle(() -> list.getAdapter().getItemCount() > 0);
        row(list, list.getAdapter().getItemCount() - 1).performClick(); // folders sort after files
        settle(() -> list.getAdapter().getItemCount() == 2); // the empty file is hidden
        // Picking both files enables the import button, and the import writes the books before the
        // store is read below.
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertTrue(screen.findViewById(R.id.btn_import_book).isEnabled());
        click(screen.findViewById(R.id.btn_import_book));

        // The book's id is the md5 of the file's absolute path. Its name is the file name without
        // ".txt", and its url is the path itself.
        Book imported = store.getBook(Md5Utils.md5(a.getAbsolutePath()));
        assertEquals("a", imported.getName());
        assertEquals(BookTypeEnum.LOCAL.getValue(), imported.getBook_type());
        assertEquals(a.getAbsolutePath(), imported.getUrl());
        assertNotNull(store.getBook(Md5Utils.md5(b.getAbsolutePath())));
        assertEquals(2, store.getBooksByMode().size());

        // Back to the root, into the folder again: imported files are shown disabled and can't be picked.
        screen.onBackPressed();
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        settle(() -> list.getAdapter().getItemCount() == 2);
        // The imported row is disabled, so clicking it picks nothing and the import button stays
        // disabled.
        assertFalse(row(list, 0).isEnabled());
        row(list, 0).performClick();
        assertFalse(screen.findViewById(R.id.btn_import_book).isEnabled());
    }
}
