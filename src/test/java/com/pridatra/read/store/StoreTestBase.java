package com.pridatra.read.store;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.testutil.AppTest;

import java.util.ArrayList;
import java.util.List;

/** Store, category and search tests: a tab's pager, what a list shows. */
public abstract class StoreTestBase extends AppTest {

    /** Shows the tab in a host (its getActivity()) and waits for its pager's pages. */
    protected static ViewPager pager(Fragment tab) throws InterruptedException {
        host(tab);
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        // The adapter is set once the tab's data arrives; until then there are no pages.
        settle(() -> pager.getAdapter() != null);
        return pager;
    }

    protected static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // A list without an adapter yet counts as empty, so settle can poll before the first load.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The ids of the books a book list shows. */
    @SuppressWarnings("unchecked")
    protected static List<String> ids(View list) {
        List<String> ids = new ArrayList<>();
        List<Book> books = ((j<Book>) ((RecyclerView) list).getAdapter()).c();
        // A null data list reads as no books.
        if (books != null) for (Book book : books) ids.add(book.getId());
        return ids;
    }
}
