/*
 * Paged request for one child category's books, ten per page.
 */
package com.pridatra.read.mvp.model.remote.req;

public class ColumnBookReq extends PageReq {
    private int child_id;


    public ColumnBookReq(Integer pageIndex, int child_id) {
        super(pageIndex, 10);
        this.child_id = child_id;
    }
}
