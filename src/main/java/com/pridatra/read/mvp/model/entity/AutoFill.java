/*
 * One search suggestion from getSearchSuggestions, with id, index and name bound from JSON by Gson
 * and marked Serializable.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AutoFill implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("index")
    private Integer index;

    @SerializedName("name")
    private String name;
}
