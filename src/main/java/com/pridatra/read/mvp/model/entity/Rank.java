package com.pridatra.read.mvp.model.entity;

import com.google.gson.s.c_2;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class Rank implements Serializable {

    /**
     * Rank nests itself through child, forming a tree; child is null when absent.
     */
    @c_2("id")
    private Integer rankId;
    @c_2("name")
    private String rankName;
    @c_2("child")
    private ArrayList<Rank> child;

    /**
     * isChecked has no serialized name, so it is not read from JSON under a mapped key.
     */
    private boolean isChecked;

}
