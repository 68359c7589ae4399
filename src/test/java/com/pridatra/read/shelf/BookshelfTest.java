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
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.bookshelf.SessionHolder;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.ui.dialog.JoinBookshelfDialog;
import com.pridatra.read.util.PrefsStore;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The shelf tab: recommendation on first start, update marks, opening a book, the modify dialog; the join offer. */
public class BookshelfTest extends ShelfTestBase {
    private AppCompatActivity host;
    private RecyclerView list;

    /** The app's main screen, which opens on the shelf tab. */
    private void openShelf() throws Exception {
        host = (AppCompatActivity) Robolectric.buildActivity(screen("activity.MainActivity")).setup().get();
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
        settle(() -> list.getAdapter().getItemCount() == 4); // three recommended books and the "+" tile
        for (Book book : store.getBooksByMode()) assertEquals(BookTypeEnum.RECOMMEND.getValue(), book.getBook_type());
        assertEquals(name(0), store.getBooksByMode().get(0).getName());
        assertEquals(3, store.getBrowsers().size());

        Book gone = store.getBooksByMode().get(0);
        store.deleteBook(gone);
        openShelf();
        settle(() -> list.getAdapter().getItemCount() == 3);
        Thread.sleep(300); // time for a second recommendation request, which must not come
        settle(() -> true);
        assertNull(store.getBook(gone.getId())); // not asked for again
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

        row(list, 2).performClick(); // the "+" tile leads to the category tab
        settle(() -> host.findViewById(R.id.tv_tab_category).isSelected());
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

    @Test
    public void joinDialogKeepsOrDropsTheBookJustRead() throws Exception {
        Book read = book("1001", "星海拾光", BookTypeEnum.RECOMMEND);
        read.setBookChapters(Arrays.asList(new Chapter(null, "1001", "c1", 1, "第一章", 0, "1", null, 0, 0, false, null)));
        store.saveBook(read);
        AppCompatActivity reader = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new JoinBookshelfDialog(reader, read).show();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(store.isLocalOrBookshelf("1001"));
        assertTrue(reader.isFinishing());
        settle(() -> store.getChapters("1001").blockingGet().size() == 1);

        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Book dropped = book("1002", "青锋问道", BookTypeEnum.RECOMMEND);
        store.saveBook(dropped);
        new JoinBookshelfDialog(other, dropped).show();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertNull(store.getBook("1002"));
    }
}
