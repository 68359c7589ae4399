/*
 * Selectable filter option with a label, id, type and selected flag. The three-argument
 * constructor leaves selected false. Lombok @Data supplies accessors.
 */
package com.pridatra.read.mvp.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class FilterEntity implements Serializable {
    private String filter;
    private int filterId;
    private boolean selected;
    private int type;

    public FilterEntity() {
    }

    public FilterEntity(String filter, int filterId, int type) {
        this.filter = filter;
        this.filterId = filterId;
        this.type = type;
    }
}
