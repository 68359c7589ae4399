/*
 * Mutable record linking a book_id, chapter_id and chapter_name to an index, a page and a
 * read_time, filled either by the six-argument constructor or by setters on an empty instance.
 * Nothing is validated, so negative or out-of-range index and page values are kept exactly as
 * given.
 */
package com.pridatra.read.mvp.model.entity;

public class Record {
    private String book_id;
    private String chapter_id;
    private String chapter_name;
    private int index;
    private int page;
    private long read_time;

    public Record() {
    }

    /**
     * Arguments follow field order; index and page are both ints, so swapping them still compiles.
     */
    public Record(String book_id, String chapter_id, String chapter_name, int index, int page, long read_time) {
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.index = index;
        this.page = page;
        this.read_time = read_time;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getIndex() {
        return index;
    }

    public int getPage() {
        return page;
    }

    public long getRead_time() {
        return read_time;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRead_time(long read_time) {
        this.read_time = read_time;
    }
}
