/*
 * Carries a signed-in user's account, department, office, role and password data, and inherits the
 * head-image logic of UserHeader. Values come in through setters, or through fastjson, which binds
 * isActivate by an explicit key. Values are returned unchanged, with no validation. The one value
 * this class derives itself is isAdmin, computed from the integer admin flag.
 */
package com.normelia.module.common.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Extending UserHeader gives every SysUser the userHeadImg and isDefaultHeadImg fields and the
 * getHeaderUri, getHeaderBg and getHeaderName methods.
 */
public class SysUser extends UserHeader implements Serializable {
    public String getChangeNumber() {
        return changeNumber;
    }

    public void setChangeNumber(String changeNumber) {
        this.changeNumber = changeNumber;
    }

    private String changeNumber;
    private String accid;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    /**
     * Under bean naming rules, the accessors isActivate()/setActivate() would name the property
     * activate. The annotation pins the JSON key to isActivate instead.
     */
    @JSONField(name = "isActivate")
    private boolean isActivate;//TRUE 代表已激活，FALSE表示需要激活

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    /**
     * Stored as a plain int. No range or meaning is enforced here, so any value passed to
     * setIsLeader is kept.
     */
    private int isLeader;

    /**
     * MD5加密的密码
     */
    private String passwordMD5;

    public String getPasswordMD5() {
        return passwordMD5;
    }

    public void setPasswordMD5(String passwordMD5) {
        this.passwordMD5 = passwordMD5;
    }

    /**
     * id and userId are independent fields with separate setters, and nothing here keeps them
     * equal.
     */
    private int id;
    /**
     * 当前登录用户ID
     */
    private int userId;
    /**
     * 当前登录用户的guid
     */
    private String userGuid;
    /**
     * 部门ID
     */
    private int deptId;
    /**
     * 部门guid
     */
    private String deptGuid;
    /**
     * 部门名
     */
    private String deptName;
    /**
     * 处室ID
     */
    private int officeId;
    /**
     * 处室GUID
     */
    private String officeGuid;
    /**
     * 处室名
     */
    private String officeName;

    /**
     * 多部门
     */
    private String personDeparts;


    /**
     * userName and c_Name are separate strings, and neither is derived from the other.
     */
    private String userName;

    /**
     * 用户的中文名，体现用户的真实姓名
     */
    private String c_Name;
    /**
     * 是否管理员
     */
    private int intIsAdmin;
    /**
     * 用户所拥有的角色ID
     */
    private List<Integer> roleIds;
    /**
     * 用户所拥有的角色名称
     */
    private List<String> roleNames;
    /**
     * 用户密码
     */
    private String password;

    /**
     * Like the other accessors below, this returns the field exactly as last set, or the Java
     * default (0, null) if never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptGuid() {
        return deptGuid;
    }

    public void setDeptGuid(String deptGuid) {
        this.deptGuid = deptGuid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getOfficeId() {
        return officeId;
    }

    public void setOfficeId(int officeId) {
        this.officeId = officeId;
    }

    public String getOfficeGuid() {
        return officeGuid;
    }

    public void setOfficeGuid(String officeGuid) {
        this.officeGuid = officeGuid;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getPersonDeparts() {
        return personDeparts;
    }

    public void setPersonDeparts(String personDeparts) {
        this.personDeparts = personDeparts;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getC_Name() {
        return c_Name;
    }

    public void setC_Name(String c_Name) {
        this.c_Name = c_Name;
    }

    public int getIntIsAdmin() {
        return intIsAdmin;
    }

    /**
     * Only the exact value 1 counts as admin. For example, intIsAdmin = 0, 2 or -1 all return
     * false.
     */
    public boolean isAdmin() {
        return intIsAdmin == 1 ? true : false;
    }

    public void setIntIsAdmin(int intIsAdmin) {
        this.intIsAdmin = intIsAdmin;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * object. roleIds and roleNames are set separately, and nothing checks that their sizes or
     * order match.
     */
    public List<Integer> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
    }

    /**
     * password and passwordMD5 are independent fields: setting one never updates the other.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
