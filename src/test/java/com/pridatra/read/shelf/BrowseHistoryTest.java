/*
 * Saves two browses through the store and checks BrowseActivity's list. The list is ordered newest
 * first, each row shows an author line and a join button, and the empty view appears when there is
 * no history.
 */
package com.pridatra.read.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.activity.BrowseActivity;

import org.junit.Test;

/** Reading history: the browsed books are listed newest first, and one is put on the shelf from its row. */
public class BrowseHistoryTest extends AppTest {

    @Test
    public void listsBrowsedBooksAndAddsOneToTheShelf() throws Exception {
        store.saveBrowser(book("b1", "Old", BookTypeEnum.RECOMMEND));
        // The short sleep gives the two saves different times, so "New" counts as newer and sorts
        // to row 0.
        Thread.sleep(5);
        store.saveBrowser(book("b2", "New", BookTypeEnum.RECOMMEND));

        BrowseActivity screen = open(BrowseActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_browse);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("New", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        // The author row joins the author with the book's status, separated by a slash.
        assertEquals("author b2/连载", ((TextView) first.findViewById(R.id.tvAuthor)).getText().toString());
        assertFalse(store.isLocalOrBookshelf("b2"));

        // Joining from the row puts the book on the shelf and turns the button text into
        // browse_read, seen on the row just rebuilt. The shelf then holds exactly this one book.
        first.findViewById(R.id.tvJoin).performClick();
        assertTrue(store.isLocalOrBookshelf("b2"));
        assertEquals(screen.getString(R.string.browse_read), ((TextView) row(list, 0).findViewById(R.id.tvJoin)).getText().toString());
        assertEquals(1, store.getBooksByMode().size());
    }

    @Test
    public void showsTheEmptyViewWithoutHistory() {
        // Nothing is saved, so the empty text shows and the list is GONE.
        BrowseActivity screen = open(BrowseActivity.class, null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_browse).getVisibility());
    }
}
