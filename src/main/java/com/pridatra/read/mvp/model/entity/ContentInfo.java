/*
 * Holds the text of one chapter in one version; the class itself only reads its three fields,
 * through getters.
 */
package com.pridatra.read.mvp.model.entity;

/**
 * Text of one chapter in one version.
 */
public class ContentInfo {
    private String chapter_id;
    private String version;
    private String content;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }
}
