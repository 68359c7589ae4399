/*
 * Hosts CategoryFragment through StoreTestBase's pager helper. The first test checks that the
 * first page title follows the saved gender and changes after a SimpleEvent. The second test works
 * the first category page's filters and sort. Each pick clicks one filter and waits until the book
 * list's ids match an expected order, so order counts as well as membership. Clearing a filter
 * brings back the books it had removed.
 */
package com.pridatra.read.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.read.R;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.pridatra.read.ui.fragment.CategoryFragment;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.SimpleEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The category tab (the user's gender first, reloaded on a gender change) and its filtered book list. */
public class CategoryTabTest extends StoreTestBase {

    @Test
    public void putsTheGenderFirstAndReloadsWhenItChanges() throws Exception {
        AppConfig.getInstance().saveGender(GenderEnum.GIRL);
        ViewPager pager = pager(new CategoryFragment());
        // The saved gender's page comes first, so page 0 carries its title.
        assertEquals("女生", pager.getAdapter().getPageTitle(0));

        AppConfig.getInstance().saveGender(GenderEnum.BOY);
        // A bare SimpleEvent makes the tab reload its titles asynchronously, hence the settle.
        // contentEquals compares the CharSequence title with the text.
        RxBus.getInstance().post(new SimpleEvent());
        settle(() -> "男生".contentEquals(pager.getAdapter().getPageTitle(0)));
    }

    @Test
    public void filtersNarrowAndSortTheBooksOfACategory() throws Exception {
        AppConfig.getInstance().saveGender(GenderEnum.BOY);
        Fragment tab = new CategoryFragment();
        pager(tab);
        // The first child fragment is the first category page, and all of the filter views live in
        // its layout.
        View page = tab.getChildFragmentManager().getFragments().get(0).getView();
        View books = page.findViewById(R.id.recycler_view);
        // Unfiltered, the books arrive in the order 1002, 1004, 1003, 1001.
        settle(() -> ids(books).equals(Arrays.asList("1002", "1004", "1003", "1001")));

        pick(row(page.findViewById(R.id.recycler_view_filter), 1), books, "1004", "1003"); // 都市
        assertEquals(2, count(page.findViewById(R.id.recycler_view_tags)));
        pick(row(page.findViewById(R.id.recycler_view_tags), 1), books, "1003"); // 日常
        pick(page.findViewById(R.id.tv_tag_all), books, "1004", "1003");
        pick(page.findViewById(R.id.radio_book_serial), books, "1004");
        pick(page.findViewById(R.id.radio_book_all), books, "1004", "1003");
        pick(row(page.findViewById(R.id.recycler_view_word), 0), books, "1003"); // under 300k words
        pick(page.findViewById(R.id.tv_word_count_all), books, "1004", "1003");
        pick(page.findViewById(R.id.tv_category_all), books, "1002", "1004", "1003", "1001");
        // Sorting by popularity reorders all four to 1002, 1001, 1004, 1003, and each score then
        // ends with the popularity suffix.
        pick(page.findViewById(R.id.radio_filter_popularity), books, "1002", "1001", "1004", "1003");
        assertTrue(((TextView) row(books, 0).findViewById(R.id.tv_score)).getText().toString().endsWith("万人气"));

        // Under the popularity order, row 1 is book 1001, so the detail screen is started with
        // that id.
        row(books, 1).performClick();
        assertEquals("1001", started(tab.getActivity(), BookDetailActivity.class).getStringExtra("book_id"));
    }

    /** Clicks the filter and waits for the books it leaves. */
    private static void pick(View filter, View books, String... ids) throws InterruptedException {
        // The settle compares whole ordered lists, so a filter that keeps the right books in the
        // wrong order still fails.
        filter.performClick();
        List<String> want = Arrays.asList(ids);
        settle(() -> ids(books).equals(want));
    }
}
