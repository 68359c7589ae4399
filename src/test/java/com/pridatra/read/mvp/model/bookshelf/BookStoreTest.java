/*
 * Saves one shelf book with two chapters and a reading record through the BookStore singleton,
 * then reads each part back by id and through the shelf and browse lists. The record saved
 * separately is found both by id and on the book read back. Deleting the book and its chapters
 * leaves nothing behind.
 */
package com.pridatra.read.mvp.model.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pridatra.read.testutil.AppTest.book;

import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.Record;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local shelf: a book with chapters and a reading record saved, read back and deleted. */
@RunWith(RobolectricTestRunner.class)
public class BookStoreTest {

    @Test
    public void savesReadsAndDeletesABookWithChaptersAndRecord() throws Exception {
        BookStore store = BookStore.getInstance();
        Book book = book("b1", "Book One", BookTypeEnum.BOOKSHELF);
        book.setIsRead(true);
        book.setBookChapters(Arrays.asList(
                new Chapter(null, "b1", "c1", 0, "Chapter 1", 0, "1", null, 0, 0, false, null),
                new Chapter(null, "b1", "c2", 1, "Chapter 2", 0, "1", null, 0, 0, false, null)));
        store.saveBooksWithChapters(Collections.singletonList(book));
        // Saving with chapters completes later, so the test polls up to 100 × 50 ms = 5 s for the
        // book before saving the record.
        for (int i = 0; i < 100 && store.getBook("b1") == null; i++) Thread.sleep(50);
        store.saveRecord(new Record("b1", "c2", "Chapter 2", 1, 3, 120000));

        Book stored = store.getBook("b1");
        assertEquals("Book One", stored.getName());
        assertTrue(stored.getIsRead());
        assertTrue(store.isLocalOrBookshelf("b1"));
        assertEquals(1, store.getBooksByMode().size());
        assertEquals(2, store.getChapters("b1").blockingGet().size());
        // The book read back carries the record saved after it.
        assertEquals("Chapter 2", stored.getRecord().getChapter_name());
        assertEquals(3, store.getRecord("b1").getPage());

        store.saveBrowser(stored);
        // The browse entry keeps the record's chapter, "c2".
        assertEquals("c2", store.getBrowsers().get(0).getRecord().getChapter_id());

        store.deleteBook(stored);
        // Chapters are deleted by their own call, not by deleteBook.
        store.deleteChaptersByBookId("b1");
        assertNull(store.getBook("b1"));
        assertTrue(store.getChapters("b1").blockingGet().isEmpty());
    }
}
