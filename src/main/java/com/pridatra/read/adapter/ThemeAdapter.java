/*
 * Shows every ReadTheme from ReadTheme.getThemes as an image row. The current theme is drawn with
 * its background resource and every other theme with its icon resource. setTheme swaps the current
 * theme and rebinds all rows. Clicks go to the listener set through setOnThemeClickListener, which
 * stays null until that call.
 */
package com.pridatra.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.widget.page.ReadTheme;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ReadTheme theme;
    private List<ReadTheme> themes;
    private ThemeClickListener listener;

    public ThemeAdapter(Context context, ReadTheme theme) {
        this.context = context;
        this.theme = theme;
        this.themes = ReadTheme.getThemes();
    }

    /**
     * The only bounds check is the one in List.get, so position must be below getItemCount.
     */
    public ReadTheme getItem(int position) {
        return themes.get(position);
    }

    public void setTheme(ReadTheme theme) {
        this.theme = theme;
        notifyDataSetChanged();
    }

    public void setOnThemeClickListener(ThemeClickListener themeClickListener) {
        this.listener = themeClickListener;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReadTheme theme = themes.get(position);
        ThemeHolder themeHolder = (ThemeHolder) holder;
        themeHolder.bind(theme, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new ThemeHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ThemeHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private ImageView imageView;

        public ThemeHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageView = itemView.findViewById(R.id.iv_image);
        }

        public void bind(final ReadTheme theme, int position) {
            // The current row is found by comparing the adapter's theme ordinal with the row
            // index. This is correct only when getThemes lists the themes in declaration order.
            // The parameter theme hides the field, hence ThemeAdapter.this.
            if (ThemeAdapter.this.theme.ordinal() == position) {
                imageView.setBackgroundResource(theme.getBackgroundRes());
            } else {
                imageView.setBackgroundResource(theme.getIconRes());
            }

            // Clicks made before a listener is set are dropped. A click does not change the
            // adapter's current theme; setTheme has to be called for that.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onThemeClick(theme, position);
                }
            });
        }
    }

    public interface ThemeClickListener {

        void onThemeClick(ReadTheme theme, int position);
    }
}
