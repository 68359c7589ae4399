package com.pridatra.read.mvp.model.remote.req;

/**
 * Search by keyword and author; the paged form asks for pages of 10 like its siblings, the
 * two-argument form (auto-fill) sends no paging.
 */
public class SearchReq extends PageReq {
    private String keyword;
    private String author;

    public SearchReq(String keyword, String author, Integer pageIndex) {
        // pageIndex is passed to PageReq as given, null included.
        super(pageIndex, 10);
        this.keyword = keyword;
        this.author = author;
    }

    public SearchReq(String keyword, String author) {
        super();
        this.keyword = keyword;
        this.author = author;
    }
}
