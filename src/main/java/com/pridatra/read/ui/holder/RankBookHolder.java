/*
 * Fills one ranked book row with a cover, name, a score or popularity figure, and an author line.
 * The author line combines the author, a completion label, the category name and the formatted
 * word count. payloads chooses the figure: 1 means popularity, and null or any other Integer means
 * score. A zero figure hides the view.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.ImageLoader;

public class RankBookHolder extends g<Book> {

    @BindView(R.id.iv_novel_img)
    ImageView ivNovelImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.ll_item)
    RelativeLayout llItem;

    public RankBookHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book item, int position, Object payloads) {
        ImageLoader.loadThumbnail(ivNovelImg, item.getCover_url());
        tvName.setText(item.getName());
        int rank = 2;
        // Any non-null payload must be an Integer; a different type throws ClassCastException on
        // the unboxing cast.
        if (payloads != null) {
            rank = (int) payloads;
        }
        if (rank == 1){

            tvScore.setText(BookFileUtils.formatPopularity(item.getPopularity()));
            // Both branches set visibility explicitly, so a recycled row never keeps the previous
            // book's hidden state.
            tvScore.setVisibility(item.getPopularity() == 0 ? View.GONE : View.VISIBLE);
        }else {
            tvScore.setText(c.getString(R.string.score_text, item.getScore()));
            tvScore.setVisibility(item.getScore() == 0 ? View.GONE : View.VISIBLE);
        }
        final String complete = a(item.getCompleted() ? R.string.book_complete : R.string.book_serialize);
        tvAuthor.setText(c.getString(R.string.book_author, item.getAuthor(), complete, item.getCat_name(), BookFileUtils.formatWordCount(item.getWord_count())));
    }
}
