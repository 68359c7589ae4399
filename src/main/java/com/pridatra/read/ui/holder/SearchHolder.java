/*
 * Fills one search result row with a cover, name, summary and an author line. The author line
 * combines the author, a completion label and the formatted word count. The value passed as
 * payloads is the search keyword. When it is null or empty, the three texts are set directly.
 * Otherwise each text is passed to ReaderUtils.highlightKeyword with the keyword and one highlight
 * color.
 */
package com.pridatra.read.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.pridatra.read.util.ReaderUtils;

public class SearchHolder extends g<Book> {
    @BindView(R.id.iv_novel_img)
    ImageView ivNovelImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.ll_item)
    RelativeLayout llItem;

    public SearchHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book item, int position, Object payloads) {
        ImageLoader.loadThumbnail(ivNovelImg, item.getCover_url());
        // 是否完结
        final String complete = a(item.getCompleted() ? R.string.book_complete : R.string.book_serialize);
        String keyword = null;
        // payloads must be null or a String; any other type throws ClassCastException.
        if (payloads != null) {
            keyword = (String) payloads;
        }
        // TextUtils.isEmpty treats both null and "" as no keyword, so the plain branch covers both
        // cases.
        if (TextUtils.isEmpty(keyword)) {
            tvName.setText(item.getName());
            tvDesc.setText(item.getSummary());
            tvAuthor.setText(c.getString(R.string.book_author_word_count, item.getAuthor(), complete, BookFileUtils.formatWordCount(item.getWord_count())));
        } else {
            // In this branch the views' text is set only through ReaderUtils.highlightKeyword.
            ReaderUtils.highlightKeyword(tvName, item.getName(), keyword, Color.parseColor("#00B278"));
            ReaderUtils.highlightKeyword(tvDesc, item.getSummary(), keyword, Color.parseColor("#00B278"));
            // The author line is built with the same format as in the plain branch, so only the
            // highlighting differs.
            String str = c.getString(R.string.book_author_word_count, item.getAuthor(), complete, BookFileUtils.formatWordCount(item.getWord_count()));
            ReaderUtils.highlightKeyword(tvAuthor, str, keyword, Color.parseColor("#00B278"));
        }

    }
}
