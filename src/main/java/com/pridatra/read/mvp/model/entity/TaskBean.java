/*
 * Pairs a key and a book id with a comma-joined list of ids, built one id at a time by addId and
 * read back as a single string by getIds.
 */
package com.pridatra.read.mvp.model.entity;

import java.io.Serializable;

public class TaskBean implements Serializable {

    private String key;
    private String bookId;

    //以逗号分隔拼接的id
    StringBuffer buffer = new StringBuffer();

    public TaskBean(String key, String bookId) {
        this.key = key;
        this.bookId = bookId;
    }

    /**
     * The first id is appended bare and each later one gets a leading comma, so adding "a" then
     * "b" gives "a,b"; duplicates are kept.
     */
    public void addId(String id) {
        if (buffer.length() == 0) {
            buffer.append(id);
        } else {
            buffer.append(",");
            buffer.append(id);
        }
    }


    public String getBookId() {
        return bookId;
    }

    public String getIds() {
        return buffer.toString();
    }

    public String getKey() {
        return key;
    }


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
