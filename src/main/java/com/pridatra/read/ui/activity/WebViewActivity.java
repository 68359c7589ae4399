/*
 * Shows a web page in CustomWebView. The URL and title come from the web_url and web_title intent
 * extras; the title goes in the header, and the chrome client drives a progress bar. Before
 * loading, os_type=1 is appended to the URL as a query parameter. When no title extra was given,
 * the page's own title fills the header.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.di.DaggerWebViewComponent;
import com.pridatra.read.contract.MessageView;
import com.pridatra.read.util.Logger;
import com.pridatra.read.mvp.presenter.WebViewPresenter;
import com.pridatra.read.widget.CustomWebView;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements MessageView {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.progress_bar)
	ProgressBar progressBar;
	@BindView(R.id.web_view)
	CustomWebView webView;

	private String url;
	private String title;

	@Override
	public int F(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_web;
	}

	@Override
	public void x(@NonNull a_2 appComponent) {
		DaggerWebViewComponent.builder().appComponent(appComponent).module(this).build().inject(this);
	}

	@Override
	public void i(@Nullable Bundle savedInstanceState) {
		Intent intent = getIntent();
		// Either extra may be missing. A null or empty URL skips the os_type suffix and is logged
		// and passed to loadUrl as it is.
		url = intent.getStringExtra("web_url");
		title = intent.getStringExtra("web_title");
		tvTitle.setText(title);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		webSettings.setDomStorageEnabled(true);
		// 8388608 bytes is 8 × 1024 × 1024, an 8 MB application cache.
		webSettings.setAppCacheMaxSize(8388608L);
		webSettings.setAllowFileAccess(false);
		webSettings.setAppCacheEnabled(true);
		if (!TextUtils.isEmpty(url)){
			// For example, page becomes page?os_type=1, while page?a=2 becomes page?a=2&os_type=1.
			if(url.contains("?")){
				url += "&os_type=1";
			}else{
				url += "?os_type=1";
			}
		}
		Logger.logInfo("webView", url);
		// The clients are set before loadUrl, so the first progress and title callbacks reach
		// them.
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(webClient);
		webView.loadUrl(url);
	}

	@OnClick(R.id.iv_back)
	public void onViewClicked() {
		closeActivity();
	}

	public void closeActivity() {
		finish();
	}

	/**
	 * Created along with the activity, so both clients already exist when i attaches them.
	 */
	WebChromeClient chromeClient = new WebChromeClient() {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is made invisible rather than gone, so it still takes its space in
			// the layout.
			if (newProgress == 100) {
				progressBar.setVisibility(View.INVISIBLE);
			} else {
				progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(newProgress);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String tempTitle) {
			super.onReceivedTitle(view, tempTitle);
			// A title passed as an extra takes priority over the title the page reports.
			if (TextUtils.isEmpty(title)) {
				tvTitle.setText(tempTitle);
			}
		}
	};

	WebViewClient webClient = new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}
	};
}
