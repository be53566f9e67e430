/*
 * A serializable preset opinion mapped to JSON with fastjson. Two annotations keep client-side
 * data out of the JSON form. The text is reachable both as menuName and through the getOpinion
 * alias.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * A preset opinion (api/LeadMind/*): its text (menuName), the kind of document it is for
 * (mindType: 发文, 收文, 外发信息, 参阅信息), its owner and its sort order. checked is the
 * selection on the approval screen only.
 */
public class Opinion implements Serializable {

    private String id;
    private String menuName;
    private String mindType;
    private String deptUser;
    private int userId;
    private int deptId;
    private int orderId;
    /**
     * serialize and deserialize are both false, so fastjson neither writes checked out nor reads
     * it in; after parsing it is always false until setChecked is called.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMindType() {
        return mindType;
    }

    public void setMindType(String mindType) {
        this.mindType = mindType;
    }

    public String getDeptUser() {
        return deptUser;
    }

    public void setDeptUser(String deptUser) {
        this.deptUser = deptUser;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * The opinion text, which the server keeps as menuName.
     */
    @JSONField(serialize = false)
    public String getOpinion() {
        // serialize = false on the getter stops fastjson from writing this alias as an extra
        // opinion key beside menuName; with no matching setter, incoming JSON cannot set it
        // either.
        return menuName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
