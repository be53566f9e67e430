/*
 * Share-request parameters serialized by fastjson: a guids string, a sharelength value and whether
 * a password is required.
 */
package com.normelia.module.clouddisk.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 分享文件
 */

public class ParamShare {

    private String guids;
    private int sharelength;
    /**
     * Pins the JSON key to isPassword; bean naming would otherwise read the
     * isPassword()/setPassword pair as a property called password.
     */
    @JSONField(name = "isPassword")
    private boolean isPassword;

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public int getSharelength() {
        return sharelength;
    }

    public void setSharelength(int sharelength) {
        this.sharelength = sharelength;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public void setPassword(boolean password) {
        isPassword = password;
    }
}
