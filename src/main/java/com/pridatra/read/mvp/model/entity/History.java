/*
 * Plain holder for a named item with its author and a modification time, built either empty for
 * setter-based filling or all at once through the three-argument constructor.
 */
package com.pridatra.read.mvp.model.entity;

import java.util.Date;

public class History {
    private String name;
    private String author;
    /**
     * Stored as given, so the caller's Date object is shared, not copied.
     */
    private Date modify_time;

    public History(){}

    public History(String name, String author, Date modify_time) {
        this.name = name;
        this.author = author;
        this.modify_time = modify_time;
    }


    public String getAuthor() {
        return author;
    }

    public Date getModify_time() {
        return modify_time;
    }

    public String getName() {
        return name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setModify_time(Date modify_time) {
        this.modify_time = modify_time;
    }

    public void setName(String name) {
        this.name = name;
    }
}
