package com.normelia.module_signature.params;

/**
 * Body of Archive.
 */
public class ArchiveParams {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
