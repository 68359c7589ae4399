/*
 * Extends the response envelope with paging values: page size, page index, page count, record
 * count and a more-pages flag. The server fills them in and the getters return them unchanged.
 * None is derived from another here, so page_count and has_more carry whatever was received.
 */
package com.pridatra.read.mvp.model.remote.resp;

/**
 * 分页响应实体
 */
public class PageResp<T> extends BaseResp<T> {
    public PageResp(){}
    public PageResp(String msg){
        // Passes code 0, so isSuccess() is false for a response built this way.
        super(0, msg);
    }

    /**
     * 页大小
     */
    protected int page_size;
    /**
     * 页码
     */
    protected int page_index;

    /**
     * 总页数
     */
    protected int page_count;

    /**
     * 总记录数
     */
    protected int record_count;

    protected boolean has_more;

    public int getPage_count() {
        return page_count;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getRecord_count() {
        return record_count;
    }

    public boolean has_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }
}
