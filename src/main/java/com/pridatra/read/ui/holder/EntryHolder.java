/*
 * Shows a four-column grid of entries inside a row. The constructor sets up the grid, one adapter
 * and its click handler a single time, and each later call of b only hands the item's entry list
 * to that adapter. Clicks cast the data to Entry and forward it to the listener, if one was given.
 */
package com.pridatra.read.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.mvp.model.entity.Entry;
import com.pridatra.read.adapter.EntryAdapter;

public class EntryHolder extends g<ColumnItem> {

    @BindView(R.id.rvEntry)
    RecyclerView rvEntry;

    private EntryAdapter adapter;

    public EntryHolder(View itemView, HomeItemClickListener listener) {
        super(itemView);

        // This runs right after super(itemView), so rvEntry must already be assigned by then or
        // the constructor fails.
        LinearLayoutManager layoutManager = new GridLayoutManager(c, 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The nested list is made non-focusable both in touch mode and otherwise, so it does not
        // take focus.
        rvEntry.setFocusableInTouchMode(false);
        rvEntry.setFocusable(false);
        rvEntry.setLayoutManager(layoutManager);

        adapter = new EntryAdapter();
        rvEntry.setAdapter(adapter);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (listener != null)
                listener.onEntryClick((Entry) data);
        });
    }

    @Override
    public void b(@NonNull ColumnItem item, int position, Object object) {
        adapter.setData(item.getEntry());
    }
}
