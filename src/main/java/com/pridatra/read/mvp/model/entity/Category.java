package com.pridatra.read.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A category with its sub-categories and tags; checked marks the selected one in the lists.
 */
public class Category implements Serializable {
    /**
     * No constructor or setter here fills id, name, child or tags; only checked changes after
     * creation.
     */
    private int id;
    private String name;
    private ArrayList<Category> child;
    private List<TagEntity> tags;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list itself, so changes made by a caller show in this category.
     */
    public ArrayList<Category> getChild() {
        return child;
    }

    public List<TagEntity> getTags() {
        return tags;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
