/*
 * Thin wrappers over android.util.Log. Debug and info messages are written only when
 * BuildFlags.debug is set, while errors are always written. The two-argument forms pass a null
 * throwable.
 */
package com.pridatra.read.util;

import android.util.Log;

import com.pridatra.read.app.BuildFlags;

public final class Logger {
    public static void logDebug(String logTag, String msg) {
        Logger.logDebugThrowable(logTag, msg, null);
    }

    public static void logDebugThrowable(String logTag, String msg, Throwable t) {
        if (BuildFlags.debug) {
            Log.d(logTag, msg, t);
        }
    }

    public static void logError(String logTag, String msg) {
        Logger.logErrorThrowable(logTag, msg, null);
    }

    public static void logErrorThrowable(String logTag, String msg, Throwable t) {
        // Errors skip the debug flag, so they reach logcat in every build.
        Log.e(logTag, msg, t);
    }

    public static void logInfo(String logTag, String msg) {
        Logger.logInfoThrowable(logTag, msg, null);
    }

    public static void logInfoThrowable(String logTag, String msg, Throwable t) {
        //生产环境禁止打印INFO日志
        if (BuildFlags.debug) {
            Log.i(logTag, msg, t);
        }
    }
}
