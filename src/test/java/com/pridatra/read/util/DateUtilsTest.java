/*
 * Checks the relative-time text DateUtils gives for dates offset from now, and its clock-style
 * text for a duration in seconds.
 */
package com.pridatra.read.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import org.junit.Test;

public class DateUtilsTest {
    private static final long MINUTE = 60 * 1000L;
    /**
     * Most offsets below add one second so that each lands just past a whole number of units.
     */
    private static final long DAY = 24 * 60 * MINUTE;

    private static String ago(long millis) {
        return DateUtils.formatTimeAgo(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void timeAgoPicksTheLargestUnit() {
        assertNull(DateUtils.formatTimeAgo(null));
        assertEquals("刚刚", ago(30 * 1000L));
        assertEquals("5分钟前", ago(5 * MINUTE + 1000));
        assertEquals("3个小时前", ago(3 * 60 * MINUTE + 1000));
        assertEquals("2天前", ago(2 * DAY + 1000));
        assertEquals("1个月前", ago(40 * DAY));
        // 2 × 12 × 31 days plus one is 745 days.
        assertEquals("2年前", ago(2 * 12 * 31 * DAY + DAY));
        // A date one day ahead of now gives 刚刚, the same as 30 seconds ago.
        assertEquals("刚刚", ago(-DAY));
    }

    @Test
    public void durationShowsHoursOnlyWhenThereAreAny() {
        // 3725 s is 1 h 2 min 5 s. 3599 s stays under an hour, so no hour field is shown.
        assertEquals("01:02:05", DateUtils.formatDuration(3725));
        assertEquals("59:59", DateUtils.formatDuration(3599));
    }
}
