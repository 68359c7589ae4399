/*
 * Renders a local book in edit mode with its name, a check mark from isChecked, and a progress
 * line. The progress line always uses the finished-status string, plus a read or unread label.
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

public class ModifyLocalHolder extends g<Book> {
    @BindView(R.id.iv_selected)
    ImageView ivSelected;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_progress)
    TextView tvBookProgress;

    public ModifyLocalHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book book, int position, Object payloads) {
        tvBookName.setText(book.getName());
        tvName.setText(book.getName());
        tvBookName.setText(book.getName());
        // Set on every bind so a recycled row never shows another book's check state.
        ivSelected.setImageResource(book.isChecked ? R.mipmap.ic_select_on : R.mipmap.ic_select_off);
        String mStatus = a(R.string.book_end);
        if (book.isRead) {
            // The zero-based record index is shown one higher, so index 4 reads as 5章.
            int index = book.getRecord().getIndex() + 1;
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail,
                    mStatus, a(R.string.read),
                    index + "章"));
        } else {
            tvBookProgress.setText(c.getString(R.string.bookshelf_detail,
                    mStatus, a(R.string.unread),
                    ""));
        }
    }
}
