/*
 * Connects AdReaderView's layout views to its fields and routes clear-ad button clicks to
 * onViewClicked; unbind reverses both.
 */
package com.pridatra.read.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class AdReaderView_ViewBinding implements Unbinder {
  private AdReaderView target;

  private View clearAdView;

  @UiThread
  public AdReaderView_ViewBinding(final AdReaderView target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id in source and casts it, throwing if the view is missing or of
    // another type. A layout lacking any of these ids fails at bind time.
    target.tvAdDetail = Utils.findRequiredViewAsType(source, R.id.tvAdDetail, "field 'tvAdDetail'", TextView.class);
    target.ivAdImage1 = Utils.findRequiredViewAsType(source, R.id.ivAdImage1, "field 'ivAdImage1'", ImageView.class);
    target.ivAdImage2 = Utils.findRequiredViewAsType(source, R.id.ivAdImage2, "field 'ivAdImage2'", ImageView.class);
    target.ivAdImage3 = Utils.findRequiredViewAsType(source, R.id.ivAdImage3, "field 'ivAdImage3'", ImageView.class);
    target.layoutImageGroup = Utils.findRequiredViewAsType(source, R.id.layoutImageGroup, "field 'layoutImageGroup'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", NativeAdContainer.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tvAdTitle, "field 'tvAdTitle'", TextView.class);
    // The button is kept in clearAdView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnClearAd, "field 'btnClearAd' and method 'onViewClicked'");
    target.btnClearAd = Utils.castView(view, R.id.btnClearAd, "field 'btnClearAd'", TextView.class);
    clearAdView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdReaderView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the view's fields no longer point at layout views after
    // unbinding.
    target.tvAdDetail = null;
    target.ivAdImage1 = null;
    target.ivAdImage2 = null;
    target.ivAdImage3 = null;
    target.layoutImageGroup = null;
    target.btnSubmit = null;
    target.adContainer = null;
    target.tvAdTitle = null;
    target.btnClearAd = null;

    clearAdView.setOnClickListener(null);
    clearAdView = null;
  }
}
