/*
 * Holds a map from integer keys to lists of CustomPath, so several drawn paths can be grouped
 * under each key and passed around as one object.
 */
package com.normelia.module.meeting_management.pdf;

import java.util.List;
import java.util.Map;

public class CustomData {

    private Map<Integer, List<CustomPath>> data;

    public Map<Integer, List<CustomPath>> getData() {
        return data;
    }

    public void setData(Map<Integer, List<CustomPath>> data) {
        this.data = data;
    }
}
