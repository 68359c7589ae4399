/*
 * Holds a text string, and the constructor stores only its second argument.
 */
package com.pridatra.read.widget.page.listen.tts;

public class Segment {

    public Segment(String title, String text) {
        this.text = text;
    }
    public String text;
}
