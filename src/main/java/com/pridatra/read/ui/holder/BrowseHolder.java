/*
 * Renders a browsing-history row with one button whose label, color and background depend on
 * whether BookStore finds the book locally or on the shelf. Read entries show the last chapter
 * name and the modify time. The button passes the row's entity and a flag to the listener, and the
 * flag is true only when the book was not found when the row was bound.
 */
package com.pridatra.read.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.callback.BrowserSelectListener;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Browser;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.util.DateUtils;
import com.pridatra.read.util.ImageLoader;

import java.util.Date;

public class BrowseHolder extends g<Browser> {

    @BindView(R.id.ivNovelImg)
    ImageView ivNovelImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.tvReadTime)
    TextView tvReadTime;
    @BindView(R.id.tvJoin)
    Button tvJoin;

    /**
     * May be null; clicks on the button are then ignored.
     */
    BrowserSelectListener listener;

    public BrowseHolder(View itemView, BrowserSelectListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void b(@NonNull Browser browser, int position, Object object) {
        ImageLoader.loadThumbnail(ivNovelImg, browser.getCover_url());

        // Progress and read time are only set for read entries; otherwise the texts are cleared.
        if (browser.getIsRead()) {
            Record record = browser.getRecord();
            Date date = browser.getModify_time();
            String progress = record.getChapter_name();
            String readTime = DateUtils.formatMinuteDate(date);
            tvProgress.setText(c.getString(R.string.read_progress, progress));
            tvReadTime.setText(c.getString(R.string.read_time, readTime));
        } else {
            tvProgress.setText("");
            tvReadTime.setText("");
        }

        // A true completed flag prints "完结", false prints "连载".
        tvAuthor.setText(String.format("%s/%s", browser.getAuthor(), browser.getCompleted() ? "完结" : "连载"));

        // Checked once per call of b. The click handler uses this snapshot, so a book added
        // afterwards keeps the old flag until the row is bound again.
        boolean isExist = BookStore.getInstance().isLocalOrBookshelf(browser.getId());

        tvName.setText(browser.getName());
        tvJoin.setText(isExist ? R.string.browse_read : R.string.browse_join);
        tvJoin.setTextColor(Color.parseColor(isExist ? "#666666" : "#00B278"));
        tvJoin.setBackgroundResource(isExist ? R.drawable.bg_browse_read : R.drawable.bg_browse_join);

        // The click handler is replaced on every call, so a reused holder never reports the entity
        // it showed before.
        tvJoin.setOnClickListener(view -> {
            if (listener != null)
                listener.onBrowserSelected(browser, !isExist);
        });
    }
}
