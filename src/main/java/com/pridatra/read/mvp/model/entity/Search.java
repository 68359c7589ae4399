/*
 * Gson-mapped search payload: the books list, plus the JSON keywords array read into
 * Presupposition entries under presuppositions.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Search implements Serializable {
    @SerializedName("books")
    private List<Book> books;
    @SerializedName("keywords")
    private List<Presupposition> presuppositions;

}
