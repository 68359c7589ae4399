package com.pridatra.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the web page screen (activity_web); a plain WebView.
 */
public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        // This constructor is the one layout inflation calls.
        super(context, attrs);
    }
}
