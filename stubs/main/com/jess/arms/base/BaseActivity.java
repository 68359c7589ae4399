// Stand-in for MVPArms' BaseActivity: builds the screen's component, sets the layout from F, binds ButterKnife,
// then runs i (initData).
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.a.a.a_2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P> extends AppCompatActivity {
    protected final String a = getClass().getSimpleName();
    /** mPresenter, set by the component (d_2.a). */
    protected P c;
    private Unbinder unbinder;

    /** initView: the layout id (0: none). */
    public abstract int F(@Nullable Bundle savedInstanceState);

    /** setupActivityComponent */
    public abstract void x(@NonNull a_2 appComponent);

    /** initData */
    public abstract void i(@Nullable Bundle savedInstanceState);

    /** A boolean hook the calls don't identify (SplashActivity returns true); this stand-in doesn't read it. */
    public boolean F1() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof App) x(((App) getApplication()).getAppComponent());
        int layout = F(savedInstanceState);
        if (layout != 0) {
            setContentView(layout);
            unbinder = ButterKnife.bind(this);
        }
        i(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }

    /** Hides the soft keyboard. */
    public void B1(EditText editText) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Shows the soft keyboard for editText. */
    public void H1(EditText editText) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
