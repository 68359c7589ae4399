/*
 * Runs one search screen through a whole session under Robolectric, using the StoreTestBase
 * helpers open, settle, count, row and started, and its shared store. Each step types or clicks,
 * then waits with settle until the screen's lists reach the expected state before asserting. Later
 * steps rely on earlier ones, because history rows accumulate and are picked by index. A second
 * open of the screen reads the history the first one saved.
 */
package com.pridatra.read.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridatra.read.R;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.pridatra.read.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search from the hot list, suggestions, results with the keyword marked, history, refusals and no result. */
public class SearchTest extends StoreTestBase {

    @Test
    public void searchesKeepsHistoryAndOpensAResult() throws Exception {
        Activity search = open(SearchActivity.class, null);
        EditText box = search.findViewById(R.id.et_search);
        View hot = search.findViewById(R.id.recycler_view_rank), auto = search.findViewById(R.id.recycler_auto);
        View results = search.findViewById(R.id.recycler_view), history = search.findViewById(R.id.recycler_view_history);
        // Checks wait until the hot list shows four rows, and history stays hidden while nothing
        // has been searched.
        settle(() -> count(hot) == 4);
        assertEquals(View.GONE, history.getVisibility());

        search.findViewById(R.id.tv_search).performClick(); // an empty keyword is refused
        assertEquals(search.getString(R.string.empty_search_tips), ShadowToast.getTextOfLatestToast());
        // The refused search saves nothing to the store's history.
        assertTrue(store.getHistories().isEmpty());

        box.setText("青");
        settle(() -> auto.getVisibility() == View.VISIBLE && count(auto) == 1);
        box.setText("青锋"); // the same suggestion row, bound again, marks the new keyword
        settle(() -> {
            Spanned suggestion = (Spanned) ((TextView) row(auto, 0).findViewById(R.id.tvAutoFillName)).getText();
            // A span ending at 2 means the mark now covers both characters of the new keyword, not
            // only the single character marked before.
            return suggestion.getSpanEnd(suggestion.getSpans(0, 4, ForegroundColorSpan.class)[0]) == 2;
        });
        row(auto, 0).performClick();
        settle(() -> count(results) == 1 && search.findViewById(R.id.ptr_novel_list).getVisibility() == View.VISIBLE);
        TextView name = row(results, 0).findViewById(R.id.tvName);
        assertEquals("青锋问道", name.getText().toString());
        // The name holds exactly one coloured span, so the keyword is marked as a single run.
        assertEquals(1, ((Spanned) name.getText()).getSpans(0, 4, ForegroundColorSpan.class).length);
        assertEquals(1, count(history));
        row(results, 0).performClick();
        assertEquals("1002", started(search, BookDetailActivity.class).getStringExtra("book_id"));

        box.setText("没有这本书");
        search.findViewById(R.id.tv_search).performClick();
        // The search with no result is still saved, giving two history rows.
        settle(() -> count(history) == 2);
        View found = search.findViewById(R.id.ptr_novel_list);
        row(history, 1).performClick(); // 青锋问道 again, then the search with no result hides the list
        settle(() -> found.getVisibility() == View.VISIBLE);
        // History lists the newest keyword first, so row 0 is the search with no result.
        row(history, 0).performClick();
        settle(() -> found.getVisibility() == View.GONE);

        // History is kept for the next visit, and cleared on request.
        Activity again = open(SearchActivity.class, null);
        View kept = again.findViewById(R.id.recycler_view_history);
        assertEquals(2, count(kept));
        again.findViewById(R.id.tv_clear_history).performClick();
        // Clearing hides the list and empties the store at once, with no settle needed.
        assertEquals(View.GONE, kept.getVisibility());
        assertTrue(store.getHistories().isEmpty());
    }
}
