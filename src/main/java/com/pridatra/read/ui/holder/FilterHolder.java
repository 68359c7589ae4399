/*
 * Renders one filter option as a text row, tinted by whether the option is marked selected.
 */
package com.pridatra.read.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.FilterEntity;

public class FilterHolder extends g<FilterEntity> {
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    public FilterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull FilterEntity filterEntity, int position, Object payloads) {
        // The tint is set on every bind: selected entries get #00B278 and all others get #666666,
        // so a recycled row never keeps a stale colour.
        tvFilter.setTextColor(Color.parseColor(filterEntity.isSelected() ? "#00B278" : "#666666"));
        tvFilter.setText(filterEntity.getFilter());
    }
}
