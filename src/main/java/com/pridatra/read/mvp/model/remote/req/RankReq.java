/*
 * Paged ranking request for one child category, ten entries per page.
 */
package com.pridatra.read.mvp.model.remote.req;

public class RankReq extends PageReq {

    /**
     * Fixes the serialization stream version for this class.
     */
    private static final long serialVersionUID = 6281248053395041146L;

    private int child_id;

    public RankReq(Integer pageIndex, int child_id) {
        super(pageIndex, 10);
        this.child_id = child_id;
    }
}
