/*
 * Holds a single string id for a request, read and written through plain accessors.
 */
package com.normelia.module_smart_emergency.param;

public class ArchiveParams {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
