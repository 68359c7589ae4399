/*
 * Draws one rank tab whose look follows the Rank's checked flag. The marker view, the row
 * background and the text color all switch together, and the name is always set.
 */
package com.pridatra.read.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Rank;

public class RankHolder extends g<Rank> {

    @BindView(R.id.view_mark)
    View viewMark;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;
    @BindView(R.id.ll_item_rank)
    LinearLayout llItemRank;

    public RankHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Rank item, int position, Object obj) {
        // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift between
        // checked and unchecked rows.
        viewMark.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        llItemRank.setBackgroundResource(item.isChecked() ? R.drawable.novel_item_check_bg : R.drawable.novel_item_no_check_bg);
        tvRankName.setTextColor(Color.parseColor(item.isChecked() ? "#00B278" : "#666666"));
        tvRankName.setText(item.getRankName());
    }
}
