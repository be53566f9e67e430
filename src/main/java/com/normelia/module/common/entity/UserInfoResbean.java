/*
 * Holds one user's profile as a mutable bean that implements IUserInfo: identity, login name and
 * password, department and duty ids, contact details, device and open ids, several boolean flags,
 * and lists of department ids, department names, parent department and office names, and role ids.
 * Every field is written and read through plain accessors. Only the telephone and mobile getters
 * turn null into an empty string, and getCompanyName builds one string from the department names.
 */
package com.normelia.module.common.entity;

import java.util.List;

public class UserInfoResbean implements IUserInfo {

    /**
     * Primitive fields such as this id read 0 until a setter runs; the setters accept any value
     * without range checks.
     */
    private int id;
    private String guid;
    private String deptShortName;
    private String userAvatarURL;
    private String userName;
    /**
     * Stored and returned exactly as given; the accessors do no hashing or masking.
     */
    private String passWord;
    private String c_Name;
    private String chineseLetter;
    private String chineseFull;
    /**
     * Any int is accepted; the class defines no meaning or range for the value.
     */
    private int sex;
    private int deptID;
    private int dutyID;
    private String dutyName;
    /**
     * The boolean fields carry an is prefix in their own names, so their getters come out as
     * isIsAdmin, isIsHidden and so on. Each is false until set.
     */
    private boolean isAdmin;
    private boolean isHidden;
    private boolean isTabooPT;
    private boolean isTabooOA;
    private boolean isOnlyRead;
    private boolean isUseKINGGRID;
    /**
     * May hold null; getTelePhone hides that from callers.
     */
    private String telePhone;
    /**
     * Unlike telePhone and mobilePhone, this one is returned as stored, so it can be null.
     */
    private String homePhone;
    private String mobilePhone;
    private String xlTtel;
    private String postalCode;
    private String email;
    private String homeAddress;
    private String officeAddress;
    private String remark;
    private String dutyType;
    private String userGroup;
    private boolean useable;
    /**
     * Only stored here; nothing in this class sorts or compares by it.
     */
    private int dispOrder;
    private String deviceID;
    private String deviceType;
    private String openID;
    private String wxOpenID;
    /**
     * The list fields stay null until a setter assigns them, and their getters return the stored
     * reference itself, so code that changes a returned list changes this bean's state.
     */
    private List<Integer> deptIDs;
    private List<String> deptNames;
    private List<String> allParentDeptNames;
    private List<String> allParentOfficeNames;
    private List<Integer> roleIDs;

    /**
     * A separate value from telePhone and mobilePhone; getPhone returns it with no null default.
     */
    private String phone;

    /**
     * Walks getDeptNames in order, skips any entry equal to the literal "全部", and joins the rest
     * with hyphens; for ["A", "全部", "B"] it appends "A-" at index 0, skips index 1, and appends
     * "B" at the last index, giving "A-B".
     */
    public String getCompanyName() {
        // Reads through the getter rather than the field; a null or empty list leaves the builder
        // empty, so the result is "" rather than null.
        List<String> deptNames = getDeptNames();
        StringBuilder sb = new StringBuilder();
        if (deptNames != null && deptNames.size() > 0) {
            for (int i = 0; i < deptNames.size(); i++) {
                // The comparison calls equals on each element, so the list is expected to hold
                // non-null names.
                if (!deptNames.get(i).equals("全部")) {
                    // Only the element at the last index gets no trailing hyphen.
                    if (i == deptNames.size() - 1) {
                        sb.append(deptNames.get(i));
                    } else {
                        sb.append(deptNames.get(i) + "-");
                    }
                }

            }
        }
        return sb.toString();
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String getDeptShortName() {
        return deptShortName;
    }

    public void setDeptShortName(String deptShortName) {
        this.deptShortName = deptShortName;
    }

    @Override
    public String getUserAvatarURL() {
        return userAvatarURL;
    }

    public void setUserAvatarURL(String userAvatarURL) {
        this.userAvatarURL = userAvatarURL;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    @Override
    public String getC_Name() {
        return c_Name;
    }

    public void setC_Name(String c_Name) {
        this.c_Name = c_Name;
    }

    @Override
    public String getChineseLetter() {
        return chineseLetter;
    }

    public void setChineseLetter(String chineseLetter) {
        this.chineseLetter = chineseLetter;
    }

    @Override
    public String getChineseFull() {
        return chineseFull;
    }

    public void setChineseFull(String chineseFull) {
        this.chineseFull = chineseFull;
    }

    @Override
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public int getDeptID() {
        return deptID;
    }

    public void setDeptID(int deptID) {
        this.deptID = deptID;
    }

    @Override
    public int getDutyID() {
        return dutyID;
    }

    public void setDutyID(int dutyID) {
        this.dutyID = dutyID;
    }

    @Override
    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    @Override
    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public boolean isIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public boolean isIsTabooPT() {
        return isTabooPT;
    }

    public void setIsTabooPT(boolean isTabooPT) {
        this.isTabooPT = isTabooPT;
    }

    @Override
    public boolean isIsTabooOA() {
        return isTabooOA;
    }

    public void setIsTabooOA(boolean isTabooOA) {
        this.isTabooOA = isTabooOA;
    }

    @Override
    public boolean isIsOnlyRead() {
        return isOnlyRead;
    }

    public void setIsOnlyRead(boolean isOnlyRead) {
        this.isOnlyRead = isOnlyRead;
    }

    @Override
    public boolean isIsUseKINGGRID() {
        return isUseKINGGRID;
    }

    public void setIsUseKINGGRID(boolean isUseKINGGRID) {
        this.isUseKINGGRID = isUseKINGGRID;
    }

    @Override
    public String getTelePhone() {
        // Returns "" for an unset number, so callers can concatenate or test length without a null
        // check.
        return telePhone != null ? telePhone : "";
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    @Override
    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    @Override
    public String getMobilePhone() {
        // Same null-to-empty rule as getTelePhone.
        return mobilePhone != null ? mobilePhone : "";
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    @Override
    public String getXlTtel() {
        return xlTtel;
    }

    public void setXlTtel(String xlTtel) {
        this.xlTtel = xlTtel;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    @Override
    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String getDutyType() {
        return dutyType;
    }

    public void setDutyType(String dutyType) {
        this.dutyType = dutyType;
    }

    @Override
    public String getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    @Override
    public boolean isUseable() {
        return useable;
    }

    public void setUseable(boolean useable) {
        this.useable = useable;
    }

    @Override
    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    @Override
    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    @Override
    public String getWxOpenID() {
        return wxOpenID;
    }

    public void setWxOpenID(String wxOpenID) {
        this.wxOpenID = wxOpenID;
    }

    public List<Integer> getDeptIDs() {
        return deptIDs;
    }

    public void setDeptIDs(List<Integer> deptIDs) {
        this.deptIDs = deptIDs;
    }

    /**
     * This getter is the source getCompanyName joins.
     */
    public List<String> getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(List<String> deptNames) {
        this.deptNames = deptNames;
    }

    @Override
    public List<String> getAllParentDeptNames() {
        return allParentDeptNames;
    }

    public void setAllParentDeptNames(List<String> allParentDeptNames) {
        this.allParentDeptNames = allParentDeptNames;
    }

    @Override
    public List<String> getAllParentOfficeNames() {
        return allParentOfficeNames;
    }

    public void setAllParentOfficeNames(List<String> allParentOfficeNames) {
        this.allParentOfficeNames = allParentOfficeNames;
    }


    @Override
    public List<Integer> getRoleIDs() {
        return roleIDs;
    }

    public void setRoleIDs(List<Integer> roleIDs) {
        this.roleIDs = roleIDs;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
