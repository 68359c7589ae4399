/*
 * Connects SettingActivity to its inflated views: the constructor looks up the back button and
 * cache label into the activity's fields. It also gives six clickable views a debouncing listener
 * that forwards to onViewClicked. unbind clears the two fields and detaches all six listeners, and
 * may run only once per binding.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second call sees the null and throws.
   */
  private SettingActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners; the four rows are held only
   * here, with no field on the activity.
   */
  private View viewIvBack;

  private View viewClearCache;

  private View viewAgreement;

  private View viewPolicy;

  private View viewPrivacySetting;

  private View viewAbout;

  /**
   * Each lookup throws if the id is missing from source, so the layout must contain every view
   * listed here.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops repeat clicks until the first has been handled, then calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cache label is written by onResume but never clicked, so it gets no listener.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // The rows are bound only for clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_policy, "method 'onViewClicked'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_setting, "method 'onViewClicked'");
    viewPrivacySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws, then nulls both view fields and detaches each
   * listener so no view keeps a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCacheSize = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewPrivacySetting.setOnClickListener(null);
    viewPrivacySetting = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
