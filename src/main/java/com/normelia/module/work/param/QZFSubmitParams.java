/*
 * Carries one submission: an id, the acting user, an agree flag, the current and next step ids,
 * the next user, and an opinion text. The step ids are strings while both user ids are ints, so an
 * unset user reads 0 and an unset step reads null.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class QZFSubmitParams {


    /**
     * id : string
     * userId : 0
     * isAgree : true
     * nowStepId : string
     * nextStepId : string
     * nextUserId : 0
     * opinion : string
     */

    private String id;
    private int userId;
    /**
     * Without this name, fastjson would derive the key agree from isAgree()/setAgree(). The
     * annotation keeps isAgree as the template above lists it.
     */
    @JSONField(name = "isAgree")
    private boolean isAgree;
    private String nowStepId;
    private String nextStepId;
    private int nextUserId;
    private String opinion;

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setNextStepId(String nextStepId) {
        this.nextStepId = nextStepId;
    }

    public int getNextUserId() {
        return nextUserId;
    }

    public void setNextUserId(int nextUserId) {
        this.nextUserId = nextUserId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
