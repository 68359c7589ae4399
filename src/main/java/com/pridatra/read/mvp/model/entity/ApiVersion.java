/*
 * Plain holder for an API key and a version string, written without Lombok or SerializedName, so
 * reflection-based serializers see the field names api_key and version unchanged.
 */
package com.pridatra.read.mvp.model.entity;

public class ApiVersion {

    private String api_key;
    private String version;

    public ApiVersion(String api_key,String version){
        this.api_key = api_key;
        this.version = version;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getVersion() {
        return version;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ApiVersion() {}
}
