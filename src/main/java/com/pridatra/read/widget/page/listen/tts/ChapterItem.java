package com.pridatra.read.widget.page.listen.tts;

/**
 * One voice of the listen settings: its label, speaker id, offline voice code and whether it is
 * chosen.
 */
public class ChapterItem {
    public String text;
    public String key;
    public String value;
    public boolean selected;

    public ChapterItem(String text, String key, String value, boolean selected) {
        this.text = text;
        this.key = key;
        this.value = value;
        this.selected = selected;
    }
}
