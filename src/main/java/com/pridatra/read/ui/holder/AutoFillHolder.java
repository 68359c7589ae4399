/*
 * Renders one suggestion row by highlighting the current keyword inside the item's name in a fixed
 * color. The keyword used is always the third argument of the latest call of b, not the one given
 * to the constructor.
 */
package com.pridatra.read.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.util.ReaderUtils;

/**
 * Binds one autocomplete suggestion row; the adapter hands the current search keyword to each bind.
 */
public class AutoFillHolder extends g<AutoFill> {

    @BindView(R.id.tvAutoFillName)
    TextView tvAutoFillName;
    @BindView(R.id.tvAutoFillAuthor)
    TextView tvAutoFillAuthor;

    /**
     * Holds the constructor's keyword until the first call of b replaces it with the object passed
     * in.
     */
    private String keyword;

    public AutoFillHolder(View itemView, String keyword) {
        super(itemView);
        this.keyword = keyword;
    }

    @Override
    public void b(@NonNull AutoFill item, int position, Object object) {
        // A non-String object makes this cast throw ClassCastException, while null passes the cast
        // and becomes a null keyword.
        keyword = (String) object;
        ReaderUtils.highlightKeyword(tvAutoFillName, item.getName(), keyword, Color.parseColor("#00B278"));
        tvAutoFillAuthor.setVisibility(TextUtils.isEmpty(item.getName()) ? View.VISIBLE : View.GONE);
    }
}
