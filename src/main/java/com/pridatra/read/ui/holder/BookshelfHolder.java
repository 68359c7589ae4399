/*
 * Shows a shelf book with a thumbnail, its name, an update marker and a detail line. The detail
 * line comes from one format resource with three arguments: the completion text, the read or
 * unread text, and a percentage that is left empty for unread books.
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

public class BookshelfHolder extends g<Book> {

    @BindView(R.id.ivNovelImg)
    ImageView ivNovelImg;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.tvBookProgress)
    TextView tvBookProgress;

    public BookshelfHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book book, int position, Object object) {
        ImageLoader.loadThumbnail(ivNovelImg, book.getCover_url());
        tvBookName.setText(book.getName());
        // Visibility is set both ways on every call, so a reused holder does not keep the marker
        // of an earlier book.
        tvUpdate.setVisibility(book.update ? View.VISIBLE : View.GONE);

        String completed = a(book.getCompleted() ? R.string.book_end : R.string.book_serial);
        if (book.isRead) {
            // Progress is the record index times 100 divided by the chapter count, printed with
            // two decimals in the default locale. For example, index 45 of 200 chapters gives
            // 22.50, and the next line adds a literal percent sign to make 22.50%.
            String progress = String.format("%.2f", book.getRecord().getIndex() * 100.0f / (book.getChapter_count() * 1.0f));
            String readerProgress = String.format("%s%%", progress);
            String readerTxt = a(R.string.read);
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail, completed, readerTxt, readerProgress));
        } else {
            String readerTxt = a(R.string.unread);
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail, completed, readerTxt, ""));
        }
    }
}
