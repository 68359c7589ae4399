/*
 * Shows one book in a ranked list with its cover thumbnail, name, summary and a 1-based rank
 * number. The first three positions show a tag and a pink rank number. All other positions hide
 * the tag and use the highlight colour.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.util.ImageLoader;
import com.pridatra.read.mvp.model.entity.Book;

public class SearchRankHolder extends g<Book> {

    @BindView(R.id.ivNovelImg)
    ImageView ivNovelImg;
    @BindView(R.id.tvRankPos)
    TextView tvRankPos;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.llItem)
    RelativeLayout llItem;
    public SearchRankHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book data, int pos, Object item) {
        ImageLoader.loadThumbnail(ivNovelImg, data.getCover_url());
        // The position is zero-based, so it is shifted before being turned into text; pos 4 shows
        // "5".
        tvRankPos.setText((pos+1)+"");
        tvName.setText(data.getName());
        tvDetail.setText(data.getSummary());
        // Positions 0, 1 and 2 take identical steps. Every branch sets both the tag visibility and
        // the rank colour, so the result never depends on what an earlier bind left on these
        // views.
        if (pos==0){
            tvTag.setVisibility(View.VISIBLE);
            tvRankPos.setTextColor(c.getResources().getColor(R.color.colorPink));
        }else if (pos==1){
            tvTag.setVisibility(View.VISIBLE);
            tvRankPos.setTextColor(c.getResources().getColor(R.color.colorPink));
        }else if (pos==2){
            tvTag.setVisibility(View.VISIBLE);
            tvRankPos.setTextColor(c.getResources().getColor(R.color.colorPink));
        }else {
            // From the fourth row on, for example pos 3 showing "4", the tag is removed from
            // layout with GONE rather than only hidden.
            tvTag.setVisibility(View.GONE);
            tvRankPos.setTextColor(c.getResources().getColor(R.color.easy_text_highlight));
        }
    }
}
