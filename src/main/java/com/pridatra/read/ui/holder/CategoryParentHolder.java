/*
 * Draws one category label whose background and text color switch on its checked flag.
 */
package com.pridatra.read.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Category;

public class CategoryParentHolder extends g<Category> {

    @BindView(R.id.tvCategory)
    TextView tvCategory;

    public CategoryParentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Category category, int position, Object object) {
        if (category.isChecked()) {
            tvCategory.setBackgroundResource(R.drawable.bg_category_checked);
        } else {
            // Clearing the background keeps a reused holder from still showing the checked
            // drawable of an earlier category.
            tvCategory.setBackground(null);
        }
        tvCategory.setTextColor(Color.parseColor(category.isChecked() ? "#00B278" : "#666666"));
        tvCategory.setText(category.getName());
    }
}
