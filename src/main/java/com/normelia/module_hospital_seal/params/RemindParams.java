/*
 * Holds only the id of the record to send a reminder for; if unset it stays null.
 */
package com.normelia.module_hospital_seal.params;

/**
 * Body of RemindAgain.
 */
public class RemindParams {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
