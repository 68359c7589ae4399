/*
 * Gson-bound value object whose getters, setters, equals and hashCode come from Lombok @Data.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TagEntity implements Serializable {


    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("img")
    private String img;

    /**
     * An Integer, so a missing key leaves it null rather than zero.
     */
    @SerializedName("parentId")
    private Integer parentId;
}
