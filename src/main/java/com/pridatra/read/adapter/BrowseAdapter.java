/*
 * Lists browsers to pick from and gives the listener passed to the constructor to every holder it
 * creates, so a pick made in any row reaches that one listener.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.callback.BrowserSelectListener;
import com.pridatra.read.mvp.model.entity.Browser;
import com.pridatra.read.ui.holder.BrowseHolder;

/**
 * <p>描述：浏览器选择 adapter</p>
 *
 */
public class BrowseAdapter extends j<Browser> {
    private BrowserSelectListener listener;

    public BrowseAdapter(BrowserSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public g<Browser> d(@NonNull View itemView, int viewType) {
        // The stored listener is passed on unchanged, null included.
        return new BrowseHolder(itemView, listener);
    }

    @Override
    public int e(int viewType) {
        return R.layout.item_browse;
    }

}
