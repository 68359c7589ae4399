// Stand-in for MVPArms' BaseHolder (shrunk name base.g): binds ButterKnife to the row view and shows one item.
package com.jess.arms.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class g<T> extends RecyclerView.ViewHolder {
    protected Context c;

    public g(View itemView) {
        super(itemView);
        c = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /** setData: payload is the first payload of a partial bind, else null. */
    public abstract void b(@NonNull T data, int position, Object payload);

    /** getString */
    protected String a(int resId) {
        return c.getString(resId);
    }
}
