/*
 * Lists the books of a ranking, each bound by RankBookHolder on item_rank_book; it keeps no state
 * and uses one view type.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.ui.holder.RankBookHolder;

/**
 * <p>描述：排行书籍列表</p>
 *
 */
public class RankBookAdapter extends j<Book> {
    @NonNull
    @Override
    public g<Book> d(@NonNull View itemView, int viewType) {
        return new RankBookHolder(itemView);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_rank_book;
    }
}
