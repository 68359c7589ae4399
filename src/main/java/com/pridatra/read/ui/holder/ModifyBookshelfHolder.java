/*
 * Renders a bookshelf entry in edit mode with its cover, title, an update badge, a check mark that
 * follows isChecked, and a progress line from the bookshelf_detail resource. The status word
 * depends on getCompleted(), and the progress part depends on whether the book has been read.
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

public class ModifyBookshelfHolder extends g<Book> {
    @BindView(R.id.iv_novel_img)
    ImageView ivNovelImg;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_progress)
    TextView tvBookProgress;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;

    public ModifyBookshelfHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book book, int position, Object payloads) {
        ImageLoader.loadThumbnail(ivNovelImg, book.getCover_url());
        tvBookName.setText(book.getName());
        // GONE rather than INVISIBLE, so the badge takes no space when there is no update.
        tvUpdate.setVisibility(book.update ? View.VISIBLE : View.GONE);
        String mStatus = a(book.getCompleted() ? R.string.book_end : R.string.book_serial);
        ivSelected.setImageResource(book.isChecked ? R.mipmap.ic_select_on : R.mipmap.ic_select_off);
        if (book.isRead) {
            // Progress is the record index as a percentage of the chapter count, to two decimals:
            // index 25 of 200 chapters gives 12.50%. The decimal separator follows the default
            // locale.
            String mProgress = String.format("%s%%", String.format("%.2f",
                    book.getRecord().getIndex() * 100f / (book.getChapter_count() * 1f)));
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail,
                    mStatus, a(R.string.read), mProgress));
        } else {
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail,
                    mStatus, a(R.string.unread), ""));
        }
    }
}
