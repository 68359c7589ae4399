package com.pridatra.read.ui.dialog;

import android.util.SparseArray;

import com.pridatra.read.widget.seekbar.BubbleSeekBar;

/**
 * Stateless singleton; it fills the given array in place and returns the same instance.
 */
public final class ProgressTextListener implements BubbleSeekBar.j {
  public static final ProgressTextListener INSTANCE = new ProgressTextListener();

  private ProgressTextListener() {
  }

  @Override
  public final SparseArray a(int progress, SparseArray array) {
      ListenSettingDialog.access$2200(progress, array);
      return array;
  }
}
