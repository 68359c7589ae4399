/*
 * Paged category request: a parent category plus child, tag, serial status, word-count and sort
 * filters.
 */
package com.pridatra.read.mvp.model.remote.req;

public class CategoryReq extends PageReq {
    /**
     * 父级分类 ID
     */
    private int pid;

    /**
     * 子分类
     */
    private int child_id;

    /**
     * 标签
     */
    private int tag_id;

    /**
     * 连载状态
     */
    private int completed;

    /**
     * 书籍字数
     */
    private int word_count;

    /**
     * 排序
     */
    private int sort;

    /**
     * pageIndex comes last here but goes first to PageReq, with the page size fixed at 10; for
     * example, pageIndex 2 yields page_index 2 and page_size 10.
     */
    public CategoryReq(int pid, int child_id, int tag_id, int completed,
                        int word_count, int sort, int pageIndex) {
        super(pageIndex, 10);
        this.child_id = child_id;
        this.pid = pid;
        this.tag_id = tag_id;
        this.completed = completed;
        this.word_count = word_count;
        this.sort = sort;
    }

    /**
     * Uses the no-argument PageReq constructor, so page_index and page_size stay null and every
     * filter except pid stays 0.
     */
    public CategoryReq(int pid) {
        super();
        this.pid = pid;
    }
}
