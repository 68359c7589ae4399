/*
 * A mutable holder for one voice option, with its display text, its two voice keys and whether it
 * is selected.
 */
package com.pridatra.read.widget.page.listen.tts;

/**
 * 听书发音人选项：key 为在线发音人，value 为离线音库。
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
