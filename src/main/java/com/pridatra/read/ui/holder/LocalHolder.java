/*
 * Shows a locally stored book as its name plus a progress line built from the bookshelf_detail
 * string resource, which differs for read and unread books.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;

public class LocalHolder extends g<Book> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_progress)
    TextView tvBookProgress;

    public LocalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book book, int position, Object payloads) {
        tvBookName.setText(book.getName());
        tvName.setText(book.getName());
        tvBookName.setText(book.getName());
        String mStatus = a(R.string.book_end);
        if (book.isRead) {
            // The record index is zero-based, so it is shifted up by one for display: index 0
            // shows as 1章.
            int index = book.getRecord().getIndex() + 1;
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail,
                    mStatus, a(R.string.read),
                    index + "章"));
        } else {
            // Unread books pass an empty third argument, so no chapter count appears.
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail,
                    mStatus, a(R.string.unread),
                    ""));
        }
    }
}
