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
        // Each holder receives the keyword current at creation time.
        return new AutoFillHolder(itemView, keyword);
    }

    /**
     * The keyword is stored before the data is handed over, so holders created after this call
     * receive the new keyword.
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
