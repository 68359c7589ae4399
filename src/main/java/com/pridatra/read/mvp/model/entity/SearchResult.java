package com.pridatra.read.mvp.model.entity;

import com.google.gson.s.c_2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SearchResult implements Serializable {
    /**
     * Three separate book lists; any missing key leaves its list null, not empty.
     */
    @c_2("novel_list")
    private List<Book> novelList;
    @c_2("rec_list")
    private List<Book> recList;
    @c_2("recommend_list")
    private List<Book> recommendList;

}
