/*
 * Fills one book row in a recommendation list with a cover thumbnail, name, update tag and a
 * progress line. Books flagged isRead show a percentage computed from the record index over the
 * chapter count. Every other book gets the same format with an empty progress slot.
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

public class RecommendHolder extends g<Book> {

    @BindView(R.id.iv_novel_img)
    ImageView ivNovelImg;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_progress)
    TextView tvBookProgress;

    public RecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book item, int position, Object payloads) {
        ImageLoader.loadThumbnail(ivNovelImg, item.getCover_url());
        tvBookName.setText(item.getName());
        // Visibility follows tipUpdate on every bind, so recycled rows do not keep a stale tag.
        tvUpdate.setVisibility(item.tipUpdate ? View.VISIBLE : View.GONE);
        final String complete = a(item.getCompleted() ? R.string.book_complete : R.string.book_serialize);
        if (item.isRead) {
            // Example: index 30 of 120 chapters gives 30 * 100 / 120 = 25.0, which becomes
            // "25.00%". getRecord() must be non-null when isRead is set.
            final String read_progress = String.format("%s%%", String.format("%.2f", (item.getRecord().getIndex() * 100.0f / (item.getChapter_count() * 1.0f) )));
            tvBookProgress.setText(c.getString(R.string.book_read_progress, complete, a(R.string.recent_reading), read_progress));
        } else {
            tvBookProgress.setText(c.getString(R.string.book_read_progress, complete, a(R.string.hot_recommend), ""));
        }
    }
}
