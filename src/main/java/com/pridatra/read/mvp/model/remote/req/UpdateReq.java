/*
 * Request carrying an ids string on top of the common BaseReq fields.
 */
package com.pridatra.read.mvp.model.remote.req;

public class UpdateReq extends BaseReq {

    private String ids;

    public UpdateReq(String ids) {
        super();
        this.ids = ids;
    }
}
