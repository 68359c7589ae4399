/*
 * Connects NoSpaceDialog's fields to the views in its layout and sends clicks on the close icon
 * and the clear button to onViewClicked. The two clickable views are cached here so unbind can
 * detach their listeners after the dialog's fields are cleared. The remaining views are only
 * assigned.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class NoSpaceDialog_ViewBinding implements Unbinder {
  private NoSpaceDialog target;

  private View viewClose;

  private View viewClear;

  @UiThread
  public NoSpaceDialog_ViewBinding(final NoSpaceDialog target, View source) {
    this.target = target;

    View view;
    // Throws if iv_close is absent; the message names both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    // Debounced, so a rapid second tap does not call onViewClicked again straight after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSpaceDialog target = this.target;
    // A second call fails here because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvClear = null;
    target.cardView = null;
    target.flLayout = null;

    // Listeners are detached through the cached views, since target.ivClose and target.tvClear
    // were just set to null.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
