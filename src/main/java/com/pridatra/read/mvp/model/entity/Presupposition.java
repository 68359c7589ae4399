package com.pridatra.read.mvp.model.entity;

import com.google.gson.s.c_2;

import java.io.Serializable;

import lombok.Data;

@Data
public class Presupposition implements Serializable {

    /**
     * Each serialized name must match the JSON key exactly; renaming the Java field is harmless,
     * changing the string is not.
     */
    @c_2("prepare_word_id")
    private Integer prepareWordId;
    @c_2("prepare_word_name")
    private String prepareWordName;
    @c_2("prepare_word_desc")
    private String prepareWordDesc;
    @c_2("prepare_word_gender")
    private String prepareWordGender;
    @c_2("prepare_word_type")
    private String prepareWordType;
    @c_2("prepare_word_keywords")
    private String prepareWordKeywords;

}
