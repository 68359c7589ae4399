/*
 * Turns a throwable's stack trace into a string, cut to a maximum length when it runs longer.
 */
package com.pridatra.read.util;

import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常工具类
 */
public class ThrowableUtils {
    private static final String logTag = "f";

    /**
     * 获取异常的完整信息
     */
    public static String getStackTraceString(Throwable t) {
        // With Integer.MAX_VALUE as the limit the cut branch is never reached, so the trace keeps
        // its line breaks.
        return getStackTraceTruncated(t, Integer.MAX_VALUE);
    }

    /**
     * 获取异常的信息
     */
    public static String getStackTraceTruncated(Throwable t, int length) {
        String stackTrace = "";
        try {
            final StringWriter writer = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(writer);
            t.printStackTrace(printWriter);
            printWriter.close();
            stackTrace = writer.toString();
            // Only traces longer than the limit are changed: line breaks and tabs become '-'
            // before the cut, and "..." is appended. A null throwable throws inside the try, and
            // the empty string is returned.
            if (!TextUtils.isEmpty(stackTrace) && stackTrace.length() > length) {
                //截取
                stackTrace = stackTrace.replaceAll("\r\n|\r|\n|\t", "-");
                stackTrace = stackTrace.substring(0, length) + "...";
            }
        } catch (Exception ex) {
            Logger.logErrorThrowable(logTag, "获取异常信息出错", ex);
        }
        return stackTrace;
    }
}
