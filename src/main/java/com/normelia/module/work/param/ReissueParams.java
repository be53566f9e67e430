/*
 * Groups four values for one request. The two numeric ids are boxed, so they can stay null when
 * unset.
 */
package com.normelia.module.work.param;

public class ReissueParams {

    /**
     * id : string   公文id
     * fromDeptId : 0 发送单位
     * fromUserId : 0  发送人
     * deptIds : string 发送范围
     */

    private String id;
    private Integer fromDeptId;
    private Integer fromUserId;
    /**
     * A single string rather than a collection. Nothing here splits it or checks its contents, so
     * its format is set entirely by whoever fills it.
     */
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
