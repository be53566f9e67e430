/*
 * Wraps one OAMenu, which Fastjson reads from and writes to the JSON key "OnlineOA_OnlineOAMenu"
 * instead of the field name.
 */
package com.normelia.module.work.entity;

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
}
