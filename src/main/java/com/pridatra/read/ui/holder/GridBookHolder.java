/*
 * Shows one book in a grid cell as its cover thumbnail, title and author, each set again on every
 * bind so a recycled cell shows only the current book.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.util.ImageLoader;

public class GridBookHolder extends g<Book> {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_author)
    TextView tvBookAuthor;

    public GridBookHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book book, int position, Object payloads) {
        // The cover comes from the book's cover URL through ImageLoader's thumbnail loading.
        ImageLoader.loadThumbnail(ivCover, book.getCover_url());
        tvBookName.setText(book.getName());
        tvBookAuthor.setText(book.getAuthor());
    }
}
