package com.pridatra.read.mvp.model.entity;

/**
 * Book detail payload: the book, its first chapter and the chapter after it.
 */
public class BookDetail {
    /**
     * There are no setters or constructor, so all three stay null unless set by reflection.
     */
    private Book book;
    private Chapter chapter;
    private Chapter nextChapter;

    public Book getBook() {
        return book;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public Chapter getNextChapter() {
        return nextChapter;
    }
}
