/*
 * Paged request for one column's content, four items per page.
 */
package com.pridatra.read.mvp.model.remote.req;

public class ColumnReq extends PageReq {

    private int column_id;

    public ColumnReq(Integer pageIndex, int column_id) {
        super(pageIndex, 4);
        this.column_id = column_id;
    }
}
