/*
 * Banner entry bound from JSON by Gson; besides an id, a name and a type, it carries an image, a
 * URL, a book ID and a column ID.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Data - 注解在类上；提供类所有属性的 getting 和 setting 方法，此外还提供了equals、canEqual、hashCode、toString 方法
 */
@Data
public class Banner implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("column_id")
    private Integer columnId;

    @SerializedName("type")
    private Integer type;

    /**
     * The key image_url maps to the field img, so the accessors are getImg and setImg.
     */
    @SerializedName("image_url")
    private String img;

    @SerializedName("url")
    private String url;

    @SerializedName("book_id")
    private String bookId;

}
