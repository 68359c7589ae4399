package com.pridatra.read.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.bookshelf.SessionHolder;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.util.PrefsStore;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The shelf tab: recommendation on first start, update marks, opening a book, and the modify dialog. */
public class BookshelfTest extends ShelfTestBase {
    private AppCompatActivity host;
    private RecyclerView list;

    private void openShelf() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment shelf = (Fragment) screen("fragment.BookshelfFragment").getDeclaredConstructor().newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        list = host.findViewById(R.id.rv_shelf_books);
    }

    private String name(int position) {
        View row = row(list, position);
        TextView name = row.findViewById(R.id.tvBookName); // shelf tile; recommended tiles use tv_book_name
        return (name != null ? name : (TextView) row.findViewById(R.id.tv_book_name)).getText().toString();
    }

    @Test
    public void takesTheRecommendationOnceThenShowsTheShelf() throws Exception {
        startServer();
        openShelf();
        settle(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("青锋问道", name(0)); // most popular first
        assertEquals(BookTypeEnum.RECOMMEND.getValue(), store.getBook("1002").getBook_type());
        assertEquals(3, store.getBrowsers().size());

        store.deleteBook(store.getBook("1001"));
        openShelf();
        settle(() -> list.getAdapter().getItemCount() == 3);
        Thread.sleep(300); // time for a second recommendation request, which must not come
        settle(() -> true);
        assertNull(store.getBook("1001")); // not asked for again
    }

    @Test
    public void marksUpdatedBooksAndOpensABook() throws Exception {
        PrefsStore.getInstance().putBoolean("key_query_recommend", true);
        Book old = book("1001", "星海拾光", BookTypeEnum.BOOKSHELF);
        old.setLast_version(1L);
        Book current = book("1003", "街角咖啡馆", BookTypeEnum.BOOKSHELF);
        current.setLast_version(1763800000L);
        store.saveBooks(Arrays.asList(old, current));
        startServer();
        openShelf();
        settle(() -> store.getBook("1001").getLast_version() == 1764900000L);
        assertTrue(store.getBook("1001").getUpdate());
        assertFalse(store.getBook("1003").getUpdate());
        SessionHolder.getInstance().getSession().clear(); // read what was stored, not the cached rows
        settle(() -> store.getBook("1001").getLast_version() == 1764900000L);
        assertTrue(store.getBook("1001").getUpdate());
        settle(() -> row(list, 0).findViewById(R.id.tvUpdate).getVisibility() == View.VISIBLE
                || row(list, 1).findViewById(R.id.tvUpdate).getVisibility() == View.VISIBLE);

        row(list, 0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("com.pridatra.read.ui.activity.ReaderActivity", started.getComponent().getClassName());
        assertEquals(name(0), ((Book) started.getParcelableExtra("extra_coll_book")).getName());
    }

    @Test
    public void modifyDialogDeletesTheCheckedBooks() throws Exception {
        PrefsStore.getInstance().putBoolean("key_query_recommend", true);
        store.saveBooks(Arrays.asList(book("a", "A", BookTypeEnum.BOOKSHELF), book("b", "B", BookTypeEnum.LOCAL),
                book("c", "C", BookTypeEnum.RECOMMEND)));
        startServer();
        openShelf();
        settle(() -> list.getAdapter().getItemCount() == 4);

        click(host.findViewById(R.id.iv_modify));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView books = dialog.findViewById(R.id.rv_shelf_books);
        assertEquals(3, books.getAdapter().getItemCount());
        row(books, 0).performClick();
        row(books, 2).performClick();
        assertEquals(host.getString(R.string.selected_book, 2), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        click(dialog.findViewById(R.id.tv_delete));
        assertEquals(1, store.getBooksByMode().size());
        assertEquals(1, books.getAdapter().getItemCount());
        settle(() -> list.getAdapter().getItemCount() == 2); // the shelf redraws on the event

        click(dialog.findViewById(R.id.tv_selected_all));
        click(dialog.findViewById(R.id.tv_delete));
        assertTrue(store.getBooksByMode().isEmpty());
        settle(() -> list.getAdapter().getItemCount() == 1); // only the "+" tile
    }
}
