/*
 * Assigns RankHolder's marker view, name text and row layout by id, and clears them in unbind.
 * Lookups throw IllegalStateException for a missing id, and for a wrong type where a type is
 * given. unbind works only once, since it nulls the holder reference before clearing the fields.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class RankHolder_ViewBinding implements Unbinder {
    private RankHolder target;

    @UiThread
    public RankHolder_ViewBinding(RankHolder target, View source) {
        this.target = target;

        // viewMark is declared as a plain View, so findRequiredView is enough and no type check is
        // needed.
        target.viewMark = Utils.findRequiredView(source, R.id.view_mark, "field 'viewMark'");
        target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
        target.llItemRank = Utils.findRequiredViewAsType(source, R.id.ll_item_rank, "field 'llItemRank'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMark = null;
        target.tvRankName = null;
        target.llItemRank = null;
    }
}
