/*
 * Bundles a ColumnEnum tag with a banner list, one Column and an Entry list. Lombok @Data supplies
 * accessors.
 */
package com.pridatra.read.mvp.model.entity;

import com.pridatra.read.enums.ColumnEnum;

import java.util.List;

import lombok.Data;

@Data
public class ColumnItem {
    private ColumnEnum columnEnum;
    private List<Banner> banners; //轮播
    private Column column;
    private List<Entry> entry;  //入口
}
