package com.normelia.module_signature.params;

/**
 * Body of AbandonSeal.
 */
public class AbandonParams {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
