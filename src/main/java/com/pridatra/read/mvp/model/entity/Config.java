/*
 * Configuration entity read from JSON by Gson. Every field is boxed, so a key missing from the
 * JSON leaves its field null, not 0 or false. Callers must check for null before unboxing.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Config implements Serializable {
    @SerializedName("clear_data")
    private Boolean clearData;
    @SerializedName("clear_type")
    private Integer clearType;
    /**
     * The JSON key download_count is stored under the different name downloadChapter.
     */
    @SerializedName("download_count")
    private Integer downloadChapter;
    @SerializedName("front_splash_duration")
    private Integer frontSplashDuration;
    @SerializedName("guide_praise_days")
    private Integer guidePraiseDays;
    @SerializedName("rec_tabs")
    private String recTabs;
    @SerializedName("active_id")
    private String activeId;
}
