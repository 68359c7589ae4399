/*
 * Shows a shelf of books whose row style depends on each book's type. getItemViewType reads
 * book_type, d picks the matching holder and e picks the matching layout. A type that matches no
 * BookTypeEnum value falls back to the bookshelf holder and layout in both methods.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.ui.holder.BookshelfHolder;
import com.pridatra.read.ui.holder.EmptyBookHolder;
import com.pridatra.read.ui.holder.LocalHolder;
import com.pridatra.read.ui.holder.RecommendHolder;

/**
 * <p>描述：多种视图样式的书籍列表适配器</p>
 *
 */

public class BookListAdapter extends j<Book> {
    @Override
    public int getItemViewType(int position) {
        // With no items the type is 0; otherwise the book's own book_type number is used directly
        // as the view type.
        if (a == null || a.isEmpty()) return 0;
        return a.get(position).getBook_type();
    }

    @NonNull
    @Override
    public g<Book> d(@NonNull View itemView, int viewType) {
        // Each branch here must pair with the same branch in e, so a holder always gets the layout
        // it expects; for example, an ADD book gets EmptyBookHolder and item_empty_book.
        if (viewType == BookTypeEnum.BOOKSHELF.getValue()) {
            return new BookshelfHolder(itemView);
        }
        if (viewType == BookTypeEnum.LOCAL.getValue()) {
            return new LocalHolder(itemView);
        }
        if (viewType == BookTypeEnum.RECOMMEND.getValue()) {
            return new RecommendHolder(itemView);
        }
        if (viewType == BookTypeEnum.ADD.getValue()) {
            return new EmptyBookHolder(itemView);
        }
        return new BookshelfHolder(itemView);
    }

    @Override
    public int e(int viewType) {
        if (viewType == BookTypeEnum.BOOKSHELF.getValue()) {
            return R.layout.item_bookshelf;
        }
        if (viewType == BookTypeEnum.LOCAL.getValue()) {
            return R.layout.item_local;
        }
        if (viewType == BookTypeEnum.RECOMMEND.getValue()) {
            return R.layout.item_recommend;
        }
        if (viewType == BookTypeEnum.ADD.getValue()) {
            return R.layout.item_empty_book;
        }
        return R.layout.item_bookshelf;
    }
}
