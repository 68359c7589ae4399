/*
 * Request about one problem entry, optionally with a usefulness flag.
 */
package com.pridatra.read.mvp.model.remote.req;

public class ProblemReq extends BaseReq {
    /**
     * Protected so subclasses can read and set it directly.
     */
    protected int problem_id;
    private int is_useful;

    public int getIs_useful() {
        return is_useful;
    }
    public int getProblem_id() {
        return problem_id;
    }
    public void setIs_useful(int is_useful) {
        this.is_useful = is_useful;
    }
    public void setProblem_id(int problem_id) {
        this.problem_id = problem_id;
    }


    /**
     * is_useful stays 0 with this constructor.
     */
    public ProblemReq(int problem_id) {
        super();
        this.problem_id = problem_id;
    }

    public ProblemReq(int problem_id, int is_useful) {
        super();
        this.problem_id = problem_id;
        this.is_useful = is_useful;
    }
}
