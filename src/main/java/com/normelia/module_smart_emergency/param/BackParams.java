/*
 * Holds the inputs of a return request, namely a reason, a document id, a numeric user id and the
 * isGw flag, each exposed through plain accessors with no checks.
 */
package com.normelia.module_smart_emergency.param;

import com.alibaba.fastjson.annotation.JSONField;

public class BackParams {
    private String backReason;
    private String docId;
    private int userId;
    /**
     * Bean naming would turn isGw()/setGw() into a property called gw, so the annotation keeps the
     * JSON key as isGw.
     */
    @JSONField(name = "isGw")
    private boolean isGw;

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
