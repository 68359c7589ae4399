/*
 * Ad platform codes that tell ad networks apart; each constant carries a fixed int that toString
 * also returns, so GDT prints as "2".
 */
package com.pridatra.read.ad;

import android.util.SparseArray;

/**
 * 广告平台枚举
 *
 */
public enum AdPlatformEnum {

    TOUTIAO(1), // 头条

    GDT(2), // 广点通

    ADVIEW(3),

    GOOGLE(4) // google
    ;

    /**
     * 方便 code -> Platform 的查找
     */
    private static final SparseArray<AdPlatformEnum> platformsByCode = new SparseArray<AdPlatformEnum>();

    static {
        // Runs after all constants exist and fills the code-to-constant map; SparseArray.put keeps
        // the later constant for a repeated code.
        for (AdPlatformEnum p : values()) {
            platformsByCode.put(p.code, p);
        }
    }

    /**
     * platform code
     */
    private final int code;

    AdPlatformEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }

}
