package com.pridatra.read.event;

import com.pridatra.read.enums.ActionEnum;

/**
 * The action argument is not stored; subscribers can only match on type.
 */
public class ActionEvent {
    public ActionEvent(ActionEnum action) {
    }
}
