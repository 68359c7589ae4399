/*
 * Serializable triple of public title, keyword and value fields, filled by the only constructor in
 * that order.
 */
package com.pridatra.read.mvp.model.entity;

import java.io.Serializable;

public class PrivacyModel implements Serializable {

    public PrivacyModel(String title,String keyword, String value) {
        this.keyword = keyword;
        this.value = value;
        this.title = title;
    }

    public String title;

    public String keyword;

    public String value;
}
