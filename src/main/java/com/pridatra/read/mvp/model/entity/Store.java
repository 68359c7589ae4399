/*
 * Gson-mapped column entry whose JSON id and name keys fill columnId and columnName.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Store implements Serializable {

    @SerializedName("id")
    private Integer columnId;
    @SerializedName("name")
    private String columnName;
}
