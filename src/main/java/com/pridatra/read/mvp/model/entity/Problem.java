/*
 * Gson-mapped entry with faq_id, title, content and two counts keyed resolved_count and
 * unresolved_count, with accessors from Lombok's @Data.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Problem {

    @SerializedName("faq_id")
    private Integer faqId;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("resolved_count")
    private Integer resolvedCount;
    @SerializedName("unresolved_count")
    private Integer unresolvedCount;
}
