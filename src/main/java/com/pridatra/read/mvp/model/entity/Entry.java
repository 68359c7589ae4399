/*
 * Entry entity read from JSON by Gson, with Lombok @Data accessors. Only image_url is renamed, to
 * img; the other keys match the field names. Boxed fields stay null when their key is absent.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * description  : 入口实体类
 */
@Data
public class Entry implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String img;
    @SerializedName("column_id")
    private Integer columnId;
    @SerializedName("type")
    private Integer type;
    @SerializedName("url")
    private String url;
}
