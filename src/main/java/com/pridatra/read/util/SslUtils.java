package com.pridatra.read.util;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SslUtils {
    public static final String logTag = "j";

    /**
     * 创建SSLSocketFactory
     */
    public static SSLSocketFactory createDefaultSocketFactory() {
        try {
            // Null key and trust managers mean the platform's default keystore and certificate
            // validation are used.
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // Use the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Logger.logErrorThrowable(logTag, logTag + " -> getSSLSocketFactory", e);
        }
        // Returns null if setup fails, so callers must check.
        return null;
    }
}
