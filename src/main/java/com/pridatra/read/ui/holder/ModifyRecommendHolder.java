/*
 * Fills one book row in a selectable recommendation list with a cover thumbnail, name, update tag,
 * selection icon and a progress line. The progress line uses one format string for every book.
 * Books flagged isRead fill it with a percentage computed from their record's index over the
 * chapter count. All other books leave the progress slot empty.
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

public class ModifyRecommendHolder extends g<Book> {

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

    public ModifyRecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book item, int position, Object payloads) {
        ImageLoader.loadThumbnail(ivNovelImg, item.getCover_url());
        tvBookName.setText(item.getName());
        // Each bind sets the icon from isChecked, so a recycled row never keeps the previous
        // book's selection mark.
        ivSelected.setImageResource(item.isChecked ? R.mipmap.img_novel_selected : R.mipmap.img_book_shelf_item_circle);
        tvUpdate.setVisibility(item.tipUpdate ? View.VISIBLE : View.GONE);
        final String complete = a(item.getCompleted() ? R.string.book_complete : R.string.book_serialize);
        if (item.isRead) {
            // Example: record index 45 with 200 chapters gives 45 * 100 / 200 = 22.5, which is
            // formatted as "22.50" and then "22.50%". getRecord() must be non-null whenever isRead
            // is true.
            final String read_progress = String.format("%s%%", String.format("%.2f", (item.getRecord().getIndex() * 100.0f / (item.getChapter_count() * 1.0f))));
            tvBookProgress.setText(c.getString(R.string.book_read_progress, complete, a(R.string.recent_reading), read_progress));
        } else {
            tvBookProgress.setText(c.getString(R.string.book_read_progress, complete, a(R.string.hot_recommend), ""));
        }
    }
}
