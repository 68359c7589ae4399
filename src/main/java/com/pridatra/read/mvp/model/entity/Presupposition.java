/*
 * Serializable entry read from JSON, where Gson maps each prepare_word_* key onto its camelCase
 * field and Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Presupposition implements Serializable {

    /**
     * An Integer rather than an int, so a missing key leaves null.
     */
    @SerializedName("prepare_word_id")
    private Integer prepareWordId;
    @SerializedName("prepare_word_name")
    private String prepareWordName;
    @SerializedName("prepare_word_desc")
    private String prepareWordDesc;
    @SerializedName("prepare_word_gender")
    private String prepareWordGender;
    @SerializedName("prepare_word_type")
    private String prepareWordType;
    @SerializedName("prepare_word_keywords")
    private String prepareWordKeywords;

}
