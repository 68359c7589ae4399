/*
 * Binds SplashDialog's ad container field to its view and clears it on unbind; the required lookup
 * throws if the layout lacks ad_container.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class SplashDialog_ViewBinding implements Unbinder {
  private SplashDialog target;

  @UiThread
  public SplashDialog_ViewBinding(SplashDialog target, View source) {
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
