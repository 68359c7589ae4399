/*
 * Order request that either starts a payment with a pay type and code or refers to an existing
 * order by id.
 */
package com.pridatra.read.mvp.model.remote.req;

public class OrderReq extends BaseReq {

    private int order_id;

    private int pay_type;

    private String code;

    /**
     * order_id stays 0 with this constructor.
     */
    public OrderReq(int pay_type, String code) {
        super();
        this.pay_type = pay_type;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * pay_type stays 0 and code stays null with this constructor.
     */
    public OrderReq(int order_id) {
        super();
        this.order_id = order_id;
    }
}
