package com.pridatra.read.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.entity.History;
import com.pridatra.read.ui.activity.BrowseActivity;

import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Reading history: the browsed books are listed newest first, and one is put on the shelf from its row. */
public class BrowseHistoryTest extends ShelfTestBase {

    @Test
    public void listsBrowsedBooksAndAddsOneToTheShelf() throws Exception {
        store.saveBrowser(book("b1", "Old", BookTypeEnum.RECOMMEND));
        Thread.sleep(5);
        store.saveBrowser(book("b2", "New", BookTypeEnum.RECOMMEND));

        BrowseActivity screen = Robolectric.buildActivity(screen(BrowseActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_browse);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("New", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        assertFalse(store.isLocalOrBookshelf("b2"));

        first.findViewById(R.id.tvJoin).performClick();
        assertTrue(store.isLocalOrBookshelf("b2"));
        assertEquals(screen.getString(R.string.browse_read), ((TextView) row(list, 0).findViewById(R.id.tvJoin)).getText().toString());
        assertEquals(1, store.getBooksByMode().size());
    }

    @Test
    public void showsTheEmptyViewWithoutHistory() {
        BrowseActivity screen = Robolectric.buildActivity(screen(BrowseActivity.class)).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_browse).getVisibility());
    }

    @Test
    public void keepsSearchHistoryNewestFirst() throws Exception {
        store.saveHistory(new History("星海", "", new Date(1000)));
        store.saveHistory(new History("长安", "", new Date(2000)));
        assertEquals("长安", store.getHistories().get(0).getName());
        store.clearHistories();
        assertTrue(store.getHistories().isEmpty());
    }
}
