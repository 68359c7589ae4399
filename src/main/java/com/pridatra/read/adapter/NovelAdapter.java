/*
 * Lists novels with NovelHolder and hands each holder the count set by setCount, along with the
 * book and its position.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.ui.holder.NovelHolder;

/**
 * <p>描述：小说列表类</p>
 *
 */
public class NovelAdapter extends j<Book> {
    /** Sort code of the list; NovelHolder shows popularity for 1, else the score. */
    private int count;

    /**
     * Rows already on screen keep the old value until they are bound again, because this method
     * triggers no redraw.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void onBindViewHolder(@NonNull g<Book> holder, int position, @NonNull java.util.List<Object> payloads) {
        holder.b(a.get(position), position, count);
    }

    @NonNull
    @Override
    public g<Book> d(@NonNull View itemView, int viewType) {
        return new NovelHolder(itemView);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_novel;
    }
}
