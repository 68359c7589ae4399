/*
 * Holds one run of text and its horizontal extent; ContentTextView draws the text at left on the
 * row baseline and, when highlight is set, fills left to right over the row height.
 */
package com.pridatra.read.widget.read.layout;

public class TextSpan {
    public String text;
    public float right;
    public float left;
    /**
     * Set by read-aloud (ListenPlayer) on the spans of the sentence being spoken.
     */
    public boolean highlight;

    public TextSpan(String content, float left, float right) {
        this.text = content;
        this.left = left;
        this.right = right;
    }

    public String getText() {
        return text;
    }

    public float getRight() {
        return right;
    }

    public float getLeft() {
        return left;
    }


    public boolean isHighlight() {
        return highlight;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setLeft(float left) {
        this.left = left;
    }
}
