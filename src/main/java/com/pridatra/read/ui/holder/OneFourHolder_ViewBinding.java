/*
 * Assigns the nine view fields of OneFourHolder, covering the column header, the top book card and
 * the grid, from an item layout by id. unbind clears them again. Each lookup checks both presence
 * and type, so a layout without one of these ids fails while the holder is being bound rather than
 * later. unbind can run only once, because it nulls the holder reference before touching the
 * fields.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class OneFourHolder_ViewBinding implements Unbinder {
    private OneFourHolder target;

    @UiThread
    public OneFourHolder_ViewBinding(OneFourHolder target, View source) {
        // The holder is kept only so unbind can clear the same fields it assigned here.
        this.target = target;

        target.tvColumnName = Utils.findRequiredViewAsType(source, R.id.tv_column_name, "field 'tvColumnName'", TextView.class);
        target.tvColumnMore = Utils.findRequiredViewAsType(source, R.id.tv_column_more, "field 'tvColumnMore'", TextView.class);
        target.ivNovelImg = Utils.findRequiredViewAsType(source, R.id.iv_novel_img, "field 'ivNovelImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.rlTopBook = Utils.findRequiredViewAsType(source, R.id.rl_top_book, "field 'rlTopBook'", RelativeLayout.class);
        // rvBooks must be a RecyclerView in the layout, because OneFourHolder's constructor sets
        // its layout manager and adapter right after binding.
        target.rvBooks = Utils.findRequiredViewAsType(source, R.id.rv_books, "field 'rvBooks'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so the call throws instead of clearing the
        // fields a second time.
        OneFourHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvColumnName = null;
        target.tvColumnMore = null;
        target.ivNovelImg = null;
        target.tvName = null;
        target.tvScore = null;
        target.tvDesc = null;
        target.tvAuthor = null;
        target.rlTopBook = null;
        target.rvBooks = null;
    }
}
