/*
 * Statistics callback for reports, page tracking, and events with or without an int value.
 */
package com.pridatra.read.callback;

public interface StatTrackListener {
    void onReport(String category, String event, String label, int int1, int int2);
    void onTrack(String page);
    void onEvent(String et, String ek);
    void onEventWithValue(String et, String ek, int value);
}
