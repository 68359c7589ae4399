/*
 * Shows timer options as themed check boxes, each backed by a ProgressInfo from the caller's list,
 * which the adapter changes in place. One entry is marked playing. While that entry is also
 * flagged paused, its row shows the stored time text instead of its label. resetAll and
 * selectPosition choose the playing entry and clear the progress of every entry; resetItem clears
 * the progress of one entry; startItem stores a time and position for one entry. Each of these
 * rebinds all rows, but only when the list is non-empty.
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
import com.pridatra.read.widget.page.listen.tts.ProgressInfo;

import java.util.List;

public class TimerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ProgressInfo> timers;
    private TimerClickListener listener;
    private ReadTheme theme;

    public TimerAdapter(Context context, List<ProgressInfo> timers, TimerClickListener listener) {
        this.context = context;
        this.timers = timers;
        this.listener = listener;
        // The theme is read once here and applied as each holder is created.
        theme = ReaderSettings.getInstance().getReadTheme();
    }

    /**
     * Works like selectPosition(0): the first entry becomes playing, and every entry's position
     * goes back to 0 and its time to "00:00". A null or empty list does nothing, not even a
     * rebind.
     */
    public void resetAll() {
        if (timers != null && !timers.isEmpty()) {
            for (int i = 0; i < timers.size(); i++) {
                ProgressInfo progressInfo = timers.get(i);
                progressInfo.setPaused(false);
                progressInfo.setPlaying(i == 0);
                progressInfo.setPosition(0);
                progressInfo.setTime("00:00");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Clears paused, position and time for one entry but leaves its playing flag as it is. A
     * position at or past the end is ignored.
     */
    public void resetItem(int position) {
        if (timers != null && !timers.isEmpty()) {
            if (timers.size() > position) {
                ProgressInfo progressInfo = timers.get(position);
                progressInfo.setPaused(false);
                progressInfo.setPosition(0);
                progressInfo.setTime("00:00");
                notifyDataSetChanged();
            }
        }
    }

    public void selectPosition(int position) {
        if (timers != null && !timers.isEmpty()) {
            for (int i = 0; i < timers.size(); i++) {
                ProgressInfo progressInfo = timers.get(i);
                progressInfo.setPaused(false);
                // Only the entry at position becomes playing. An out-of-range position, such as 5
                // in a list of 3, leaves no entry playing.
                progressInfo.setPlaying(i == position);
                progressInfo.setPosition(0);
                progressInfo.setTime("00:00");
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return timers == null ? 0 : timers.size();
    }

    /**
     * Sets paused to true together with the given time and position, which makes bind show the
     * time in place of the label. This only shows if the entry is already playing. For example,
     * startItem(1, "14:59", 0) on a playing entry 1 shows 14:59. A position at or past the end is
     * ignored.
     */
    public void startItem(int position, String time, long currentPos) {
        if (timers != null && !timers.isEmpty()) {
            if (timers.size() > position) {
                ProgressInfo progressInfo = timers.get(position);
                progressInfo.setPaused(true);
                progressInfo.setPosition(currentPos);
                progressInfo.setTime(time);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgressInfo progressInfo = timers.get(position);
        TimerHolder timerHolder = (TimerHolder) holder;
        timerHolder.bind(progressInfo, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timer, parent, false);
        return new TimerHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class TimerHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private CheckBox checkBox;

        public TimerHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            checkBox = itemView.findViewById(R.id.cb_title);
            checkBox.setBackgroundResource(theme.getDimColor());
            checkBox.setTextColor(ContextCompat.getColorStateList(context, theme.getAccentColor()));
        }

        public void bind(final ProgressInfo progressInfo, final int position) {
            // The checked state follows playing. The text is the stored time only when the entry
            // is both playing and paused; otherwise it is the entry's own text.
            if (progressInfo.isPlaying()) {
                checkBox.setChecked(true);
                if (progressInfo.isPaused()) {
                    checkBox.setText(progressInfo.getTime());
                } else {
                    checkBox.setText(progressInfo.text);
                }
            } else {
                checkBox.setChecked(false);
                checkBox.setText(progressInfo.text);
            }
            // The position is captured at bind time, and every state change above rebinds all
            // rows.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onTimerClick(progressInfo, position);
                }
            });
        }
    }

    public interface TimerClickListener {

        void onTimerClick(ProgressInfo item, int position);
    }
}
