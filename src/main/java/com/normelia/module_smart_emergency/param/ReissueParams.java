/*
 * Holds a reissue request made of a string id, the fromDeptId and fromUserId values and a deptIds
 * string, all set and read through plain accessors.
 */
package com.normelia.module_smart_emergency.param;

public class ReissueParams {
    /**
     * Boxed Integer, so fromDeptId and fromUserId stay null when not supplied rather than becoming
     * 0.
     */
    private Integer fromDeptId;
    private Integer fromUserId;
    private String id;
    private String deptIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getFromDeptId() {
        return fromDeptId;
    }

    public void setFromDeptId(Integer fromDeptId) {
        this.fromDeptId = fromDeptId;
    }

    public Integer getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Integer fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(String deptIds) {
        this.deptIds = deptIds;
    }

}
