// Stand-in for RxErrorHandler's ResponseErrorListener: the app's place to handle every request error.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
