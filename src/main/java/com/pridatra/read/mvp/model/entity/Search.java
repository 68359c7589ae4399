package com.pridatra.read.mvp.model.entity;

import com.google.gson.s.c_2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Search implements Serializable {
    @c_2("books")
    private List<Book> books;
    /**
     * The JSON key "keywords" fills the presuppositions list.
     */
    @c_2("keywords")
    private List<Presupposition> presuppositions;

}
