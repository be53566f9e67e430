/*
 * Carries a document id, a user id, a boolean flag and a reason text as one request body. The only
 * step beyond plain accessors is the annotation that fixes the flag's JSON key.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class BackParams {


    /**
     * docId : string
     * userId : 0
     * isGw : true
     * backReason : string
     */

    private String docId;
    private int userId;
    /**
     * Fastjson names a boolean property after its accessors, and isGw()/setGw() would give the key
     * gw. The annotation keeps the key isGw, as the template above lists it.
     */
    @JSONField(name = "isGw")
    private boolean isGw;
    private String backReason;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isGw() {
        return isGw;
    }

    public void setGw(boolean gw) {
        isGw = gw;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }
}
