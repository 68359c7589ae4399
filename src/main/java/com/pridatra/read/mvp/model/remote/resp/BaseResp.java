/*
 * Holds the common envelope of a server response: a status code and message, flags and
 * server-supplied strings, and a typed data payload. Success is judged only by the code, which
 * must equal 200; the one-argument constructor sets code 0, so such a response reports failure.
 * Getters and setters read and write the fields directly, with no checks. Instances are
 * Serializable, but Java serialization of one succeeds only when the data object is itself
 * serializable.
 */
package com.pridatra.read.mvp.model.remote.resp;

import java.io.Serializable;

public class BaseResp<T> implements Serializable {
    public BaseResp(){}
    /**
     * Delegates with code 0, so isSuccess() on the result returns false whatever msg holds, null
     * included.
     */
    public BaseResp(String msg){
        this(0, msg);
    }

    public BaseResp(int code, String msg){
        this.code = code;
        this.msg = msg;
    }

    /**
     * 状态码
     */
    private int code;

    /**
     * 状态码描述
     */
    private String msg;

    private boolean has_new;
    /**
     * 服务器时间
     */
    private String now;
    /**
     * API 域名列表
     */
    private String api_domains;
    /**
     * CDN 域名列表
     */
    private String cdn_domains;

    /**
     * 数据
     */
    private T data;

    public String getApi_domains() {
        return api_domains;
    }

    public String getApi_version() {
        return api_version;
    }

    private String api_version;

    public String getCdn_domains() {
        return cdn_domains;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getNow() {
        return now;
    }

    public boolean has_new() {
        return has_new;
    }

    public boolean isHas_new() {
        return has_new;
    }

    /**
     * 是否成功
     */
    public boolean isSuccess(){
        // Only exactly 200 counts as success; 0 from the no-argument or message constructors, or
        // any other code, is failure.
        return code == 200;
    }

    public void setApi_domains(String api_domains) {
        this.api_domains = api_domains;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public void setCdn_domains(String cdn_domains) {
        this.cdn_domains = cdn_domains;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHas_new(boolean has_new) {
        this.has_new = has_new;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNow(String now) {
        this.now = now;
    }

    @Override
    public String toString() {
        // Concatenates the fields for logging; data is printed through its own toString, or as
        // null when unset.
        return "BaseResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", has_new=" + has_new +
                ", now='" + now + '\'' +
                ", api_domains='" + api_domains + '\'' +
                ", cdn_domains='" + cdn_domains + '\'' +
                ", data=" + data +
                '}';
    }
}
