package com.pridatra.read.mvp.model.network;

import java.util.Date;

/**
 * The clock corrected by the server's: keeps the offset of the last "now" a response carried.
 */
public class ServerTime {
    private static final ServerTime instance = new ServerTime();
    /**
     * Zero until the first successful sync, so the local clock is used unchanged.
     */
    private volatile long offset;

    public static ServerTime getInstance() {
        return instance;
    }

    /** now is Unix seconds like the request timestamps, or milliseconds; anything else is ignored. */
    public void syncTime(String now) {
        // A null or non-numeric now throws here and keeps the previous offset.
        try {
            long value = Long.parseLong(now.trim());
            // Values below 1e11 are seconds: 1700000000 becomes 1700000000000 ms.
            long millis = value < 100000000000L ? value * 1000 : value;
            offset = millis - System.currentTimeMillis();
        } catch (RuntimeException ignored) {
        }
    }

    public long getTimeMillis() {
        return System.currentTimeMillis() + offset;
    }

    public Date getDate() {
        return new Date(getTimeMillis());
    }
}
