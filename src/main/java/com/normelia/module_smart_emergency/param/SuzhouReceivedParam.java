/*
 * A single-field request body whose only content is the string uniqueId, which stays null until
 * setUniqueId is called.
 */
package com.normelia.module_smart_emergency.param;

/**
 * Body of receiving a Suzhou document or meeting (api/SuzhouDoc/SuzhouToRecieved*).
 */
public class SuzhouReceivedParam {

    private String uniqueId;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
