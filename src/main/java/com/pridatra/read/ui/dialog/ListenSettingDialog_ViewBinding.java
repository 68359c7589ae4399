/*
 * Binds the listen-settings dialog's views to its fields and releases them again under
 * ButterKnife's Unbinder contract. The constructor finds each view by id inside the inflated
 * source view and assigns it straight into the dialog's package-visible fields, so the dialog can
 * use them only after construction. unbind reverses this once. No click listeners are attached
 * here, so unbind only has field references to clear.
 */
package com.pridatra.read.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.pridatra.read.widget.seekbar.BubbleSeekBar;

public class ListenSettingDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ListenSettingDialog target;

  @UiThread
  public ListenSettingDialog_ViewBinding(ListenSettingDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the requested
    // class. The quoted text names the field in that error message.
    target.ivPrevious = Utils.findRequiredViewAsType(source, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.btnReaderVideo = Utils.findRequiredViewAsType(source, R.id.btn_reader_video, "field 'btnReaderVideo'", LinearLayout.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.bubbleSpeed = Utils.findRequiredViewAsType(source, R.id.bubble_play_speed, "field 'bubbleSpeed'", BubbleSeekBar.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.recyclerViewTimer = Utils.findRequiredViewAsType(source, R.id.recycler_view_timer, "field 'recyclerViewTimer'", RecyclerView.class);
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.recyclerViewSpeaker = Utils.findRequiredViewAsType(source, R.id.recycler_view_speaker, "field 'recyclerViewSpeaker'", RecyclerView.class);
    target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    target.llQuit = Utils.findRequiredViewAsType(source, R.id.ll_quit, "field 'llQuit'", LinearLayout.class);
    target.llReaderListen = Utils.findRequiredViewAsType(source, R.id.ll_reader_listen, "field 'llReaderListen'", LinearLayout.class);
    // These two stay as plain View, so no class check is made. viewLine1 is filled from the view
    // with id view_line2.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenSettingDialog target = this.target;
    // this.target is cleared before the fields, so a second call reaches this throw instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the dialog object outlives its
    // layout.
    target.ivPrevious = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.btnReaderVideo = null;
    target.tvSpeed = null;
    target.bubbleSpeed = null;
    target.tvTimer = null;
    target.recyclerViewTimer = null;
    target.tvSpeaker = null;
    target.recyclerViewSpeaker = null;
    target.tvQuit = null;
    target.llQuit = null;
    target.llReaderListen = null;
    target.viewLine = null;
    target.viewLine1 = null;
  }
}
