/*
 * Backs the bookshelf edit screen. As in the shelf list, each book's book_type picks a holder and
 * layout, here the editable versions, and unknown types fall back to the bookshelf ones. Selection
 * lives in each Book's check flag: setAllChecked sets it on every book and getCheckedBooks
 * collects the checked ones.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.ui.holder.ModifyBookshelfHolder;
import com.pridatra.read.ui.holder.ModifyLocalHolder;
import com.pridatra.read.ui.holder.ModifyRecommendHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：多种视图样式的书架编辑适配器</p>
 *
 */
public class ModifyBookAdapter extends j<Book> {
    //是否全选
    private boolean allChecked;
    //是否多选: a click toggles the book's check state
    private boolean multiSelect;

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @NonNull
    @Override
    public g<Book> d(@NonNull View itemView, int viewType) {
        if (viewType == BookTypeEnum.BOOKSHELF.getValue()) {
            return new ModifyBookshelfHolder(itemView);
        }
        if (viewType == BookTypeEnum.LOCAL.getValue()) {
            return new ModifyLocalHolder(itemView);
        }
        if (viewType == BookTypeEnum.RECOMMEND.getValue()) {
            return new ModifyRecommendHolder(itemView);
        }
        return new ModifyBookshelfHolder(itemView);
    }

    @Override
    public int e(int viewType) {
        if (viewType == BookTypeEnum.BOOKSHELF.getValue()) {
            return R.layout.item_modify_bookshelf;
        }
        if (viewType == BookTypeEnum.LOCAL.getValue()) {
            return R.layout.item_modify_local;
        }
        if (viewType == BookTypeEnum.RECOMMEND.getValue()) {
            return R.layout.item_modify_recommend;
        }
        return R.layout.item_modify_bookshelf;
    }

    @Override
    public int getItemViewType(int position) {
        if (a == null || a.isEmpty()) return 0;
        // An ADD book has no branch in d or e, so it is drawn with the bookshelf edit holder and
        // layout.
        return a.get(position).getBook_type();
    }

    /**
     * 获取选中的书籍
     *
     * @return 选中的书籍
     */
    public List<Book> getCheckedBooks() {
        // Books come back in list order; when none are checked, the result is an empty list, not
        // null.
        List<Book> books = new ArrayList<>();
        for (Book book : a) {
            if (book.isChecked) {
                books.add(book);
            }
        }
        return books;
    }

    /**
     * Reports the last value given to setAllChecked, not a fresh count of checked books; nothing
     * else here updates it.
     */
    public boolean isAllChecked() {
        return allChecked;
    }

    public void setAllChecked(boolean allChecked) {
        // On a null or empty list the method returns early, so allChecked keeps its old value.
        if (a == null || a.isEmpty()) return;
        this.allChecked = allChecked;
        for (Book book : a) {
            book.setChecked(allChecked);
        }
        notifyDataSetChanged();
    }
}
