/*
 * Wraps the menu permission data, binding the JSON key OnlineOA_OnlineOAMenu to an OAMenu field
 * that stays null when the key is absent.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PermissionInfo implements Serializable {

    /*
        接口平台菜单权限key
     */
    @JSONField(name = "OnlineOA_OnlineOAMenu")
    private OAMenu oaMenu;

    public OAMenu getOaMenu() {
        return oaMenu;
    }

    public void setOaMenu(OAMenu oaMenu) {
        this.oaMenu = oaMenu;
    }
}
