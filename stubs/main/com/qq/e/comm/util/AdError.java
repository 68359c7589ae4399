// Stand-in for the Tencent GDT ad SDK's AdError (com.qq.e.comm.util).
package com.qq.e.comm.util;

public class AdError {

    /** The code the stand-in SDK answers with when a position has no ad. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static AdError noAd() {
        return new AdError(NO_AD, "no ad");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
