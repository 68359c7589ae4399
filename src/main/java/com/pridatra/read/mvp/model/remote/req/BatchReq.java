/*
 * Request carrying a chapter id string, optionally tied to a novel id, on top of the common fields
 * from BaseReq.
 */
package com.pridatra.read.mvp.model.remote.req;

public class BatchReq extends BaseReq {

    /**
     * Fixes the serialization stream version for this class.
     */
    private static final long serialVersionUID = 6281248053395041146L;

    private String chapter_ids;

    private String novelId;


    /**
     * novelId stays null with this constructor.
     */
    public BatchReq(String chapter_ids) {
        super();
        this.chapter_ids = chapter_ids;
    }

    public BatchReq(String novel_id, String chapter_ids) {
        super();
        this.chapter_ids = chapter_ids;
        this.novelId = novel_id;
    }
}
