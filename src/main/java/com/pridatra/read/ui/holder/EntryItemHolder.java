/*
 * Shows one entry cell with a thumbnail loaded from the entry's image value and the entry's name
 * as text. Both are set on each call of b, so a reused cell shows only the current entry.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Entry;
import com.pridatra.read.util.ImageLoader;

public class EntryItemHolder extends g<Entry> {

    @BindView(R.id.ivEntryImg)
    ImageView ivEntryImg;
    @BindView(R.id.tvEntryName)
    TextView tvEntryName;

    public EntryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Entry item, int position, Object object) {
        ImageLoader.loadThumbnail(ivEntryImg, item.getImg());
        tvEntryName.setText(item.getName());
    }
}
