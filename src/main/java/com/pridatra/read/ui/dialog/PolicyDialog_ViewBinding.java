/*
 * Assigns PolicyDialog's nine bound fields from its layout, wires the agree, reject and exit
 * buttons to onViewClicked, and reverses all of it in unbind. Each button is found once as a plain
 * View, cast into its field and given a debouncing listener. The same View is cached privately so
 * unbind can remove the listener. Lookups run in the order written here, and a missing id or wrong
 * class stops binding with an exception at that view.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class PolicyDialog_ViewBinding implements Unbinder {
  private PolicyDialog target;

  /**
   * Cached copies of the three buttons, used only to detach their listeners in unbind.
   */
  private View viewAgree;

  private View viewReject;

  private View viewExit;

  @UiThread
  public PolicyDialog_ViewBinding(final PolicyDialog target, View source) {
    this.target = target;

    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'llPrivacy'", ScrollView.class);
    target.llPrivacyTip = Utils.findRequiredViewAsType(source, R.id.ll_privacy_tip, "field 'llPrivacyTip'", LinearLayout.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvPrivacyTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_privacy_tip_title, "field 'tvPrivacyTipTitle'", TextView.class);
    View view;
    // One lookup serves both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", TextView.class);
    viewAgree = view;
    // Taps in quick succession are dropped, so agree cannot run twice back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", TextView.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrivacyReject = Utils.findRequiredViewAsType(source, R.id.tv_privacy_reject, "field 'tvPrivacyReject'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDialog target = this.target;
    // Fails on a second call, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPrivacy = null;
    target.llPrivacyTip = null;
    target.tvPrivacy = null;
    target.tvPrivacyTipTitle = null;
    target.btnAgree = null;
    target.btnReject = null;
    target.btnExit = null;
    target.tvPrivacyReject = null;
    target.cardView = null;

    // Detaching through the cached views works even though the matching dialog fields are already
    // null.
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
