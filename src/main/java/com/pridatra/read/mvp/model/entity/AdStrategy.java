/*
 * Ad placement settings returned by getAdConfig: Gson maps the snake_case JSON keys to camelCase
 * fields, the unit key holds a nested list of AdUnit, and Lombok @Data generates the accessors.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AdStrategy {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("ad_space")
    private String adSpace;

    @SerializedName("frequency")
    private int frequency;

    @SerializedName("show_new_user")
    private boolean showNewUser;

    @SerializedName("start_chapter")
    private int startChapter;

    @SerializedName("cache_count")
    private int cacheCount;

    @SerializedName("unit")
    private List<AdUnit> unit;

    /**
     * Lombok keeps the is prefix for this boolean's getter, isShowAd(), but drops it for the
     * setter, setShowAd().
     */
    @SerializedName("is_show_ad")
    private boolean isShowAd;

    @SerializedName("reward")
    private int reward;

}
