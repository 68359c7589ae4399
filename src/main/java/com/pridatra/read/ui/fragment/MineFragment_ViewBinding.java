/*
 * Binds MineFragment's fields to views in its layout and points the eight tappable rows at its
 * onViewClicked handler. The tapped view is passed along so the handler can switch on its id. Four
 * of the rows are also fields. Browse, about, rate and find book are kept here only so they can be
 * unbound. unbind clears every field and detaches every listener.
 */
package com.pridatra.read.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each saved row view lets unbind remove the listener set on it; the fragment's own fields are
   * cleared separately.
   */
  private View tvGenderView;

  private View tvFeedbackView;

  private View tvTeenagersModeView;

  private View tvSettingView;

  private View browseView;

  private View aboutView;

  private View rateView;

  private View findBookView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change that drops one of these views fails at bind time, not at first use.
    target.tvUserNike = Utils.findRequiredViewAsType(source, R.id.tv_user_nike, "field 'tvUserNike'", TextView.class);
    target.btnGender = Utils.findRequiredViewAsType(source, R.id.btn_gender, "field 'btnGender'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // One lookup serves both the field and the listener, and the description names both so the
    // error message is clear if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onViewClicked'");
    target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
    tvGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself; onViewClicked uses its id to choose the screen, and the
        // debouncing wrapper drops a quick second tap.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teenagers_mode, "field 'tvTeenagersMode' and method 'onViewClicked'");
    target.tvTeenagersMode = Utils.castView(view, R.id.tv_teenagers_mode, "field 'tvTeenagersMode'", TextView.class);
    tvTeenagersModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAvatar has no listener, so it is only looked up and cast.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // These four rows have no field in the fragment, so only the listener is set, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_browse, "method 'onViewClicked'");
    browseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate, "method 'onViewClicked'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_book, "method 'onViewClicked'");
    findBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment without references to the old views once they are
    // released.
    target.tvUserNike = null;
    target.btnGender = null;
    target.rlHead = null;
    target.tvGender = null;
    target.tvFeedback = null;
    target.tvTeenagersMode = null;
    target.tvSetting = null;
    target.ivAvatar = null;

    // Each listener captured target, so removing them means the row views no longer point back to
    // the fragment after unbind.
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvTeenagersModeView.setOnClickListener(null);
    tvTeenagersModeView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    browseView.setOnClickListener(null);
    browseView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    findBookView.setOnClickListener(null);
    findBookView = null;
  }
}
