/*
 * Keeps each leave kind as raw JSON text, so readers must parse every entry into a LeaveBean
 * themselves.
 */
package com.ixlavel.module_leave.bean;

import java.util.List;

/**
 * A year's leave: one entry per kind of leave, each a LeaveBean as JSON text.
 */
public class LeaveMoth {

    /**
     * May be null when the answer has no kinds.
     */
    private List<String> type;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }
}
