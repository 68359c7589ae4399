package com.pridatra.read.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Request;
import okio.Buffer;

/**
 * Small helpers of the reader, the search lists and the request signing.
 */
public class ReaderUtils {

    /** A random id of 32 hex digits. */
    public static String randomUuid() {
        // Dropping the four hyphens from the 36-character form leaves 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The source string of a request's sign: method, encoded URL path, body, timestamp and uid
     * (empty when null), each followed by a newline. The caller hashes it.
     */
    public static String getSign(Request request, String timestamp, String uid) {
        String body = "";
        if (request.body() != null) {
            try {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            } catch (IOException e) {
                // A body that cannot be written is signed as if the request had none.
                body = "";
            }
        }
        // Every field, the last one included, ends in a newline; e.g. GET on /a, no body,
        // timestamp 1 and a null uid give "GET\n/a\n\n1\n\n".
        return request.method() + "\n" + request.url().encodedPath() + "\n" + body + "\n"
                + timestamp + "\n" + (uid == null ? "" : uid) + "\n";
    }

    /** Shows text with every occurrence of keyword in the given color. */
    public static void highlightKeyword(TextView view, String text, String keyword, int color) {
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        // An empty keyword would match at every index without advancing and loop forever, so it
        // marks nothing.
        if (!TextUtils.isEmpty(keyword)) {
            int start = text.indexOf(keyword);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after the match, so overlapping hits are skipped: keyword "aa"
                // in "aaa" marks only the first two characters.
                start = text.indexOf(keyword, start + keyword.length());
            }
        }
        view.setText(span);
    }

    /** Half-width ASCII (space to '~') to its full-width form, so the text lays out evenly. */
    public static String toFullWidth(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') {
                // 0x20 plus the offset would be U+FF00, not a space, so space maps to U+3000
                // instead.
                chars[i] = '\u3000';
            } else if (chars[i] > ' ' && chars[i] < 127) {
                // 65248 is 0xFEE0: '!' (0x21) becomes U+FF01 and '~' (0x7E) becomes U+FF5E.
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }

    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }

    /** Milliseconds as hours with one decimal, e.g. "2.5小时". */
    public static String formatHours(long millis) {
        // Locale.CHINA keeps '.' as the decimal separator whatever the device locale; e.g. 9000000
        // ms gives "2.5小时".
        return String.format(Locale.CHINA, "%.1f小时", millis / 3600000f);
    }

    /** Milliseconds as hours and minutes, e.g. "1小时5分钟", or "5分钟" under an hour. */
    public static String formatHourMinute(long millis) {
        long minutes = millis / 60000;
        // Seconds are cut, not rounded: 3659999 ms is 60 minutes, giving "1小时0分钟".
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /** One string per code point. */
    public static List<String> splitChars(String text) {
        List<String> chars = new ArrayList<>();
        for (int i = 0; i < text.length(); ) {
            // offsetByCodePoints keeps a surrogate pair together, so a character outside the BMP
            // is one entry, not two.
            int end = text.offsetByCodePoints(i, 1);
            chars.add(text.substring(i, end));
            i = end;
        }
        return chars;
    }
}
