package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.ui.holder.AutoFillHolder;

import java.util.List;

/**
 * <p>描述：补全 adapter</p>
 */
public class AutoFillAdapter extends j<AutoFill> {
    private String keyword;

    @NonNull
    @Override
    public g<AutoFill> d(@NonNull View itemView, int viewType) {
        return new AutoFillHolder(itemView, keyword);
    }

    @Override
    public void onBindViewHolder(@NonNull g<AutoFill> holder, int position, @NonNull List<Object> payloads) {
        // Recycled holders are handed the current keyword on every bind.
        holder.b(a.get(position), position, keyword);
    }

    /**
     * The keyword is stored before the data is handed over, so the rows bound after this call
     * mark the new keyword.
     */
    public void setDataWithKeyword(List<AutoFill> data, String keyword) {
        this.keyword = keyword;
        super.j(data);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_auto_fill;
    }

}
