/*
 * Shows books in a grid, with each cell bound by GridBookHolder on item_grid_book.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.ui.holder.GridBookHolder;

/**
 * <p>描述：网格式书籍列表</p>
 *
 */

public class GridBookAdapter extends j<Book> {

    @NonNull
    @Override
    public g<Book> d(@NonNull View itemView, int viewType) {
        return new GridBookHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if (a == null || a.isEmpty()) {
            return 0;
        }
        // All rows share one view type, which is the item count capped at 4: 6 books give 4 and 3
        // books give 3.
        return Math.min(a.size(), 4);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_grid_book;
    }
}
