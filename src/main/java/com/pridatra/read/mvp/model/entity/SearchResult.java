/*
 * Gson-mapped result holding three Book lists from the keys novel_list, rec_list and
 * recommend_list; an absent key leaves its list null.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SearchResult implements Serializable {
    @SerializedName("novel_list")
    private List<Book> novelList;
    @SerializedName("rec_list")
    private List<Book> recList;
    @SerializedName("recommend_list")
    private List<Book> recommendList;

}
