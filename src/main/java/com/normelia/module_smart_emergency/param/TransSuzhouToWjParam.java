/*
 * A request body that names the received item by its string uniqueId and the acting department and
 * user by int ids. The caller sets all three.
 */
package com.normelia.module_smart_emergency.param;

/**
 * Body of forwarding a received Suzhou document or meeting into the document flow (api/SuzhouDoc/TransSuzhou*ToWj).
 */
public class TransSuzhouToWjParam {

    private String uniqueId;
    /**
     * deptId and userId default to 0 when left unset, and nothing here rejects that.
     */
    private int deptId;
    private int userId;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
