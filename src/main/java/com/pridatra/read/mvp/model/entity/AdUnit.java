/*
 * One ad unit inside AdStrategy.unit. Its numeric fields are boxed Integer, so a key missing from
 * the JSON leaves null rather than zero.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AdUnit {

    @SerializedName("ad_code")
    private String adCode;

    @SerializedName("name")
    private String name;

    @SerializedName("platform")
    private Integer platform;

    @SerializedName("level")
    private Integer level;

    @SerializedName("expire_time")
    private Integer expireTime;
}
