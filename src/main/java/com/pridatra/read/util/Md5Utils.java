/*
 * Computes the MD5 digest of a string and returns it as lowercase hex with two characters per
 * byte, or an empty string if hashing fails.
 */
package com.pridatra.read.util;

import java.security.MessageDigest;

/**
 * 计算MD5
 */
public class Md5Utils {
    public static String md5(String data) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that charset.
            md.update(data.getBytes());
            byte[] b = md.digest();
            int value = 0;
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                value = b[i];
                // Bytes are signed, so negative values are shifted into 0-255 and values below 16
                // get a leading zero, e.g. byte -1 gives "ff" and byte 10 gives "0a".
                if (value < 0)
                    value += 256;
                if (value < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(value));
            }
            result = buf.toString();
        } catch (Exception ex) {
            Logger.logErrorThrowable("Panda-Log", "Failed to encode with MD5.", ex);
        }
        return result;
    }
}
