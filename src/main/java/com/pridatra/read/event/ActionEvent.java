package com.pridatra.read.event;

import com.pridatra.read.enums.ActionEnum;

/**
 * A change to the shelf (add, delete, update); subscribers may tell them apart by getAction().
 */
public class ActionEvent {
    private final ActionEnum action;

    public ActionEvent(ActionEnum action) {
        this.action = action;
    }

    public ActionEnum getAction() {
        return action;
    }
}
