package com.pridatra.read.app;

/**
 * Build constants: the debug switch for logging, reader theme names, the feedback keyword setting
 * and the speech engine keys (placeholders, like the api key of the requests).
 */
public final class BuildFlags {
    /** Debug and info logs are written only when set. */
    public static boolean debug = false;

    /**
     * Theme names are compared by string value, so a changed name no longer matches stored themes.
     */
    public static final String THEME_YELLOW = "yellow";
    public static final String THEME_GREEN = "green";
    public static final String THEME_GRAY = "gray";
    public static final String THEME_RED = "red";
    public static final String THEME_BLUE = "blue";
    public static final String THEME_NIGHT = "night";

    /** Prefs key of the comma list of words that mark a feedback as a content error. */
    public static final String contentErrorKeywordKey = "key_content_error_keyword";
    /**
     * Default for contentErrorKeywordKey. It has no spaces, so splitting on commas gives four
     * words.
     */
    public static final String contentErrorKeywords = "错字,乱码,缺章,内容错误";

    public static final String TTS_APP_ID = "YOUR_TTS_APP_ID";
    public static final String TTS_APP_KEY = "YOUR_TTS_APP_KEY";
    public static final String TTS_SECRET_KEY = "YOUR_TTS_SECRET_KEY";

    /**
     * Holds only constants and the debug flag; never instantiated.
     */
    private BuildFlags() {
    }
}
