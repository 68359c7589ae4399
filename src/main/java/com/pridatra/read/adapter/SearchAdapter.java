/*
 * Lists Book search results in item_book_search rows held by SearchHolder, passing the current
 * keyword to b along with each book and its position.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.ui.holder.SearchHolder;

public class SearchAdapter extends j<Book> {
    /** Marked in each row by SearchHolder. */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(@NonNull g<Book> holder, int position, @NonNull java.util.List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row with whatever keyword is
        // set at that moment.
        holder.b(a.get(position), position, keyword);
    }


    @NonNull
    @Override
    public g<Book> d(@NonNull View view, int viewType) {
        return new SearchHolder(view);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_book_search;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only bound again at the same
        // position.
        return position;
    }
}
