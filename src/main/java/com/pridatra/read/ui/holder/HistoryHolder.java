/*
 * Shows a single history entry by writing its name into the category text view on each bind.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.History;

public class HistoryHolder extends g<History> {
    @BindView(R.id.tv_category)
    TextView tvCategory;

    public HistoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull History history, int position, Object payloads) {
        // Overwrites any text left over from a recycled row.
        tvCategory.setText(history.getName());
    }
}
