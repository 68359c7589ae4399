/*
 * Shows chapter items as themed check boxes in a RecyclerView, with at most one checked through
 * each item's selected flag. The reading theme is read from ReaderSettings once, when the adapter
 * is built, and is applied as each holder is created. selectPosition rewrites the flags and
 * rebinds every row. bind sends clicks, with the item and its bound position, to the listener if
 * one was given.
 */
package com.pridatra.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.widget.page.ReadTheme;
import com.pridatra.read.widget.page.listen.tts.ChapterItem;

import java.util.List;

public class ListenChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChapterItem> items;
    private ItemClickListener listener;
    private ReadTheme theme;

    public ListenChapterAdapter(Context context, List<ChapterItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Read only once here, so a theme changed afterwards shows only in a newly built adapter.
        theme = ReaderSettings.getInstance().getReadTheme();
    }

    /**
     * Marks the item at position as selected and clears all the others. A position outside the
     * list, such as -1, clears them all. The rebind is requested even when items is null.
     */
    public void selectPosition(int position) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == position;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChapterItem item = items.get(position);
        ChapterHolder chapterHolder = (ChapterHolder) holder;
        chapterHolder.bind(item, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listen_chapter, parent, false);
        return new ChapterHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    class ChapterHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private CheckBox checkBox;

        public ChapterHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            checkBox = itemView.findViewById(R.id.cb_content);
            // Styling happens when the holder is created, not on each bind, so a recycled holder
            // keeps the colours it was made with.
            checkBox.setBackgroundResource(theme.getDimColor());
            checkBox.setTextColor(ContextCompat.getColorStateList(context, theme.getAccentColor()));
        }

        public void bind(final ChapterItem item, final int position) {
            checkBox.setText(item.text);
            if (item.selected) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The lambda captures the position from this bind, and the full rebind in
            // selectPosition refreshes it. If the listener is null, the click does nothing.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            });
        }
    }

    public interface ItemClickListener {

        void onItemClick(ChapterItem item, int position);
    }
}
