package com.pridatra.read.mvp.model.entity;

import com.google.gson.s.c_2;

import lombok.Data;

@Data
public class Problem {

    /**
     * Counts are boxed Integers and stay null when the JSON omits them.
     */
    @c_2("faq_id")
    private Integer faqId;
    @c_2("title")
    private String title;
    @c_2("content")
    private String content;
    @c_2("resolved_count")
    private Integer resolvedCount;
    @c_2("unresolved_count")
    private Integer unresolvedCount;
}
