/*
 * Gson-mapped tree node: an id, a name, and a child list nesting further Rank nodes.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class Rank implements Serializable {

    @SerializedName("id")
    private Integer rankId;
    @SerializedName("name")
    private String rankName;
    @SerializedName("child")
    private ArrayList<Rank> child;

    private boolean isChecked;

}
