/*
 * Event carrying the TabEnum given at construction; it is never reassigned.
 */
package com.pridatra.read.event;

import com.pridatra.read.enums.TabEnum;

public class TabEvent {
    private TabEnum tab;

    public TabEvent(TabEnum tab) {
        this.tab = tab;
    }

    public TabEnum getTab() {
        return tab;
    }
}
