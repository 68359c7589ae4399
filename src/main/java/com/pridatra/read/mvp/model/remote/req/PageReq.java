/*
 * Adds a page index and page size to the common request fields; the shown subclasses fix the size
 * and pass the caller's index through.
 */
package com.pridatra.read.mvp.model.remote.req;

public class PageReq extends BaseReq {
    /**
     * Boxed Integers, so the no-argument constructor leaves both null rather than 0.
     */
    protected Integer page_index;
    protected Integer page_size;

    public PageReq(Integer page_index, Integer page_size) {
        super();
        this.page_index = page_index;
        this.page_size = page_size;
    }

    public Integer getPage_index() {
        return page_index;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public void setPage_index(Integer page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    @Override
    public String toString() {
        // Prints only the paging values, not the inherited BaseReq fields.
        return "BaseQueryReq{" +
                "page_index=" + page_index +
                ", page_size=" + page_size +
                '}';
    }

    public PageReq(Integer page_index, Integer page_size, String apiVersion) {
        // Goes through BaseReq(String), which keeps the BaseReq defaults and then stores the API
        // version.
        super(apiVersion);
        this.page_index = page_index;
        this.page_size = page_size;
    }

    public PageReq() {
        super();
    }
}
