package com.pridatra.read.mvp.model.entity;

import com.google.gson.s.c_2;

import java.io.Serializable;

import lombok.Data;

@Data
public class Store implements Serializable {

    /**
     * JSON "id" and "name" map to columnId and columnName.
     */
    @c_2("id")
    private Integer columnId;
    @c_2("name")
    private String columnName;
}
