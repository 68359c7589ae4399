/*
 * Clickable text span that opens WebViewActivity when tapped. It passes its url, appended to a
 * fixed base address, as "web_url" and its title as "web_title", and draws the linked text in the
 * colour given at construction with no underline.
 */
package com.pridatra.read.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pridatra.read.ui.activity.WebViewActivity;

public class LinkSpan extends ClickableSpan {
    private String url ;
    private String title ;
    private int color ;
    public LinkSpan(String title,String url,int color){
        this.url = url ;
        this.title = title ;
        this.color = color ;
    }
    private void openWebPage(Context context){
        Intent openPageIntent = new Intent(context, WebViewActivity.class);
        // url is appended exactly as given, so a value such as "/about" produces the base followed
        // by "/about".
        openPageIntent.putExtra("web_url", "http://reader.example:8090"+url);
        openPageIntent.putExtra("web_title",title);
        context.startActivity(openPageIntent);
    }
    @Override
    public void onClick(View widget) {
        // The tapped widget's context is used to start the activity.
        Context context = widget.getContext();
        openWebPage(context);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.bgColor = 0 ;  //背景透明色
    }
}
