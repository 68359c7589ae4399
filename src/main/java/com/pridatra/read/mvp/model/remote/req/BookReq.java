/*
 * Request addressed to one book by id, optionally narrowed to a single chapter.
 */
package com.pridatra.read.mvp.model.remote.req;

public class BookReq extends BaseReq {

    private String book_id;

    private String chapter_id;

    private String chapter_ids;

    /**
     * chapter_id stays null with this constructor.
     */
    public BookReq(String book_id) {
        super();
        this.book_id = book_id;
    }

    public BookReq(String book_id, String chapter_id) {
        super();
        this.book_id = book_id;
        this.chapter_id = chapter_id;
    }
}
