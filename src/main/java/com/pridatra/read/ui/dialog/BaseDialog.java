/*
 * Template dialog: onCreate installs either the view from createContentView or the layout from
 * getLayoutId, binds annotated views with ButterKnife, applies both cancel flags and then calls
 * initViews, initListeners and initData in that order. dismiss undoes the binding, so bound view
 * fields in subclasses are valid only from the first show until dismiss.
 */
package com.pridatra.read.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pridatra.read.R;

public abstract class BaseDialog extends Dialog {
    private Unbinder unbinder;
    protected Context context;

    /**
     * The one-argument form always applies R.style.Dialog; the context is kept for subclasses.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // EMPTY is skipped and the field is nulled afterwards so a second dismiss never calls
        // unbind again, which the generated bindings reject with IllegalStateException.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = createContentView();
        if(contentView != null){
            setContentView(contentView);
        }else {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        setCancelable(shouldBeCancelable());
        initViews();
        initListeners();
        initData();
    }

    protected View createContentView(){
        return null;
    }

    protected abstract int getLayoutId();

    protected boolean shouldCancelOnTouchOutside() {
        return true;
    }

    protected boolean shouldBeCancelable() {
        return true;
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();
}
