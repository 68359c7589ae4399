/*
 * Binds WebViewActivity's tv_title, progress_bar and web_view into its fields, each required and
 * type-checked. iv_back clicks go to the no-argument onViewClicked through a debounced listener.
 * backView is kept so unbind can remove that listener. unbind also nulls the three fields and
 * throws IllegalStateException if called again.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.pridatra.read.widget.CustomWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View backView;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The layout must provide a CustomWebView here, not a plain WebView, or the type check throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
    // iv_back is only a click target, so it gets no field and is looked up with findRequiredView
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.progressBar = null;
    target.webView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
