/*
 * Logs the throwable as a warning under tag "Catch-Error", maps it to a Chinese user-facing
 * message and passes that message to a_2.c. Checks run in order: unknown host, socket timeout,
 * Retrofit HttpException by status code, then the JSON and parse exception types.
 */
package com.pridatra.read.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        String msg = "网络异常，请检查网络";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = getHttpErrorMessage(httpException);
        } else if (t instanceof JsonParseException ||
                t instanceof ParseException ||
                t instanceof JSONException ||
                t instanceof JsonIOException) {
            msg = "数据解析错误";
        }
        com.jess.arms.d.a_2.c(msg);
    }


    /**
     * Only 500, 404, 403 and 307 get fixed texts; any other code, such as 401, falls back to
     * httpException.message(), the response's reason phrase.
     */
    private String getHttpErrorMessage(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else {
            return httpException.message();
        }
    }


}
