/*
 * Assigns ProblemHolder's single text field from the item view by id and clears it in unbind. A
 * second unbind throws IllegalStateException, because the holder reference is already null.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class ProblemHolder_ViewBinding implements Unbinder {
    private ProblemHolder target;

    @UiThread
    public ProblemHolder_ViewBinding(ProblemHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if tv_problem is missing from the layout or is not a
        // TextView.
        target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProblem = null;
    }
}
