/*
 * Looks up ReadGuideDialog's seven views by id in the given source view, casting each to its
 * field's class, and nulls them all in unbind. No listeners are attached, so unbind only has field
 * references to drop.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pridatra.read.R;
import com.pridatra.read.widget.CustomFrameLayout;

public class ReadGuideDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state marks the binding as released.
   */
  private ReadGuideDialog target;

  @UiThread
  public ReadGuideDialog_ViewBinding(ReadGuideDialog target, View source) {
    this.target = target;

    // A missing id or a mismatched view class throws here, and the message names the field.
    target.lottieAnimation = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'lottieAnimation'", LottieAnimationView.class);
    target.flGuide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'flGuide'", CustomFrameLayout.class);
    target.ivListen = Utils.findRequiredViewAsType(source, R.id.iv_listen, "field 'ivListen'", ImageView.class);
    target.ivListenArrow = Utils.findRequiredViewAsType(source, R.id.iv_listen_arrow, "field 'ivListenArrow'", ImageView.class);
    target.ivSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_setting_arrow, "field 'ivSettingArrow'", ImageView.class);
    target.readTvSetting = Utils.findRequiredViewAsType(source, R.id.read_tv_setting, "field 'readTvSetting'", TextView.class);
    target.settingGuide = Utils.findRequiredViewAsType(source, R.id.setting_guide, "field 'settingGuide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadGuideDialog target = this.target;
    // Guards against a second unbind, since the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimation = null;
    target.flGuide = null;
    target.ivListen = null;
    target.ivListenArrow = null;
    target.ivSettingArrow = null;
    target.readTvSetting = null;
    target.settingGuide = null;
  }
}
