/*
 * Request body for marking several bulletins read in one call. For example, three bulletins give
 * ids "a,b,c", and userId names the reader.
 */
package com.ixlavel.module_internalinfo.model;

/**
 * 批量已读: the bulletins (ids joined by ",") the user has read.
 */
public class SignReadModule {

    private String ids;
    /**
     * Reads 0 until set.
     */
    private int userId;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
