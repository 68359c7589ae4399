/*
 * Holds the lists a JSON payload carries under "banners", "columns" and "entrys", bound by Gson,
 * with accessors generated by Lombok @Data.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @description 栏目实体类
 */
@Data
public class StoreColumn implements Serializable {

    @SerializedName("banners")
    private List<Banner> banners;   //banner

    /**
     * The JSON key "columns" is read into a field with a different name.
     */
    @SerializedName("columns")
    private List<Column> columnChild;    //子栏目

    @SerializedName("entrys")
    private List<Entry> entrys;
}
