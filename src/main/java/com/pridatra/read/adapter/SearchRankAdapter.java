/*
 * Shows Book entries in item_search_rank rows held by SearchRankHolder, at most ten of them.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.ui.holder.SearchRankHolder;

public class SearchRankAdapter extends j<Book> {

    @NonNull
    @Override
    public g<Book> d(@NonNull View view, int viewType) {
        return new SearchRankHolder(view);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 10. With 25 entries in a, 10 rows show; with 3, 3 show; when a is
        // null or empty, none show.
        return (a != null && !a.isEmpty()) ? Math.min(a.size(), 10) : 0;
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_search_rank;
    }
}
