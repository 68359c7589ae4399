/*
 * Base payload for the remote request types in this package: each instance snapshots version,
 * device and gender values from the AppConfig singleton when it is built, alongside fixed
 * credential strings and a mode value. Subclasses call a constructor here first, so every request
 * carries these common values next to its own fields. Setters let a caller override any of them
 * after construction.
 */
package com.pridatra.read.mvp.model.remote.req;

import com.pridatra.read.app.AppConfig;

import java.io.Serializable;

public class BaseReq implements Serializable {

    private String api_key = "YOUR_API_KEY";
    private String api_secret = "YOUR_API_SECRET";
    /**
     * Field initializers run on every construction, so these values are read from AppConfig at
     * that moment; later AppConfig changes do not reach a request that already exists.
     */
    private long version_code = AppConfig.getInstance().getVersionCode();
    private String device_id = AppConfig.getInstance().getDeviceId();
    private int gender = AppConfig.getInstance().getGender();
    private int mode = 4;
    private String version = AppConfig.getInstance().getVersionName();
    /**
     * Stays null unless set through the one-argument constructor or setApi_version; it is
     * protected so subclasses can assign it directly.
     */
    protected String api_version;

    public BaseReq() {

    }

    public String getApi_key() {
        return api_key;
    }

    public String getApi_secret() {
        return api_secret;
    }

    public String getApi_version() {
        return api_version;
    }

    public String getDevice_id() {
        return device_id;
    }

    public Integer getGender() {
        return gender;
    }

    public int getMode() {
        return mode;
    }

    public String getVersion() {
        return version;
    }

    public long getVersion_code() {
        return version_code;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setApi_secret(String api_secret) {
        this.api_secret = api_secret;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * The field is a primitive int, so passing null here throws NullPointerException when it is
     * unboxed.
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(long version_code) {
        this.version_code = version_code;
    }

    @Override
    public String toString() {
        return "BaseReq{" +
                "api_key='" + api_key + '\'' +
                ", api_secret='" + api_secret + '\'' +
                ", version='" + version_code + '\'' +
                ", device_id='" + device_id + '\'' +
                ", gender=" + gender +
                ", last_update_time='" + api_version + '\'' +
                ", mode='" + mode + '\'' +
                '}';
    }

    public BaseReq(String api_version) {
        // Delegating to the no-argument constructor runs the field initializers first, and only
        // then is the version string stored.
        this();
        this.api_version = api_version;
    }
}
