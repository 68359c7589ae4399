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
    /**
     * Single-type list of novel rows.
     */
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
