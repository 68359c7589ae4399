/*
 * Category entity whose Java names differ from its JSON keys: Gson maps id to childId, name to
 * childName, flag to mark and books to a Book list. Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * description  : 分类实体类
 */
@Data
public class Column implements Serializable {
    @SerializedName("id")
    private Integer childId;
    @SerializedName("column_id")
    private Integer columnId;
    @SerializedName("name")
    private String childName;
    @SerializedName("flag")
    private String mark;
    @SerializedName("books")
    private List<Book> books;
    @SerializedName("show_count")
    private Integer showCount;
}
