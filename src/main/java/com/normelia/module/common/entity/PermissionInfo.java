/*
 * Wraps one OAMenu as permission data. fastjson binds it to the JSON key OnlineOA_OnlineOAMenu, so
 * the Java field name plays no part in parsing.
 */
package com.normelia.module.common.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PermissionInfo implements Serializable {
    @JSONField(name = "OnlineOA_OnlineOAMenu")
    private OAMenu oaMenu;
    public OAMenu getOaMenu() {
        return oaMenu;
    }

    public void setOaMenu(OAMenu oaMenu) {
        this.oaMenu = oaMenu;
    }

    @Override
    public String toString() {
        return "PermissionInfo{" +
                "oaMenu=" + oaMenu +
                '}';
    }
}
