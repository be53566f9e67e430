/*
 * Holds a user's profile for IUserInfo, including contact fields, status flags, device identifiers
 * and nested department and role lists. getCompanyNames is the only computed method. It reads the
 * nested department-name lists and joins each inner list into one hyphen-separated label, skipping
 * entries equal to 全部. The remaining members store and return values unchanged, so unset lists
 * stay null.
 */
package com.normelia.module.common.entity;

import java.util.ArrayList;
import java.util.List;

public class UserInfo implements IUserInfo {
    /**
     * Produces one label per outer entry of deptNames, in the same order. For example,
     * [["省局","办公室"],["全部","市局"]] gives ["省局-办公室", "市局"].
     */
    public List<String> getCompanyNames(){
        // Reads through getDeptNames, so it sees exactly the list last passed to setDeptNames,
        // including any later changes made to that list.
        List<List<String>> deptsNames = getDeptNames();
        List<String> companyNames = new ArrayList<>();
        // A null or empty outer list yields an empty result list, never null.
        if(deptsNames!=null && deptsNames.size()>0){
            for(int i=0;i<deptsNames.size();i++){
                List<String> deptNames = deptsNames.get(i);
                StringBuilder builder = new StringBuilder();
                // A null or empty inner list skips the loop, so an empty string is still added for
                // that position.
                if(deptNames!=null && deptNames.size()>0){
                    for(int j=0;j<deptNames.size();j++){
                        // A null inner element would throw NullPointerException here, because
                        // equals is called on the element itself.
                        if(!deptNames.get(j).equals("全部")){
                            // The hyphen is chosen by position j alone, not by whether later names
                            // survive the 全部 filter. For example, ["A","全部"] gives "A-", while
                            // ["全部","A","B"] gives "A-B".
                            if(j==deptNames.size()-1){
                                builder.append(deptNames.get(j));
                            }else{
                                builder.append(deptNames.get(j)+"-");
                            }
                        }
                    }
                }
                // Adding inside the outer loop, even when the builder is empty, keeps the result
                // size equal to the outer list size.
                companyNames.add(builder.toString());
            }
        }
        return companyNames;
    }
    private int id;
    private String guid;
    private String deptShortName;
    private String userAvatarURL;
    private String userName;
    /**
     * Stored as given. No hashing or checking happens in this class.
     */
    private String passWord;
    private String c_Name;
    private String chineseLetter;
    private String chineseFull;
    /**
     * Plain int with no range check here, as with deptID, dutyID and dispOrder below.
     */
    private int sex;
    private String phone;
    private int deptID;
    private int dutyID;
    private String dutyName;
    /**
     * With boolean fields named isX, the accessors become isIsX and setIsX, so the bean property
     * names keep the is prefix, for example isAdmin.
     */
    private boolean isAdmin;
    private boolean isHidden;
    private boolean isTabooPT;
    private boolean isTabooOA;
    private boolean isOnlyRead;
    private boolean isUseKINGGRID;
    private String telePhone;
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
    private int dispOrder;
    private String deviceID;
    private String deviceType;
    private String openID;
    private String wxOpenID;

    /**
     * Nothing here checks that deptIDs lines up with deptNames by index or size.
     */
    private List<List<Integer>> deptIDs;//部门id

    /**
     * Each inner list is one chain of names that getCompanyNames joins into a single label.
     */
    private List<List<String>> deptNames;//部门名称

    private List<String> allParentOfficeNames;//处室名称列表

    private List<String> allParentDeptNames;//部门名称列表

    private List<Integer> roleIDs;//角色ID列表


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
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
        return telePhone;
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
        return mobilePhone;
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

    /**
     * Returns the live nested list, so edits made through it change what this object holds.
     */
    public List<List<Integer>> getDeptIDs() {
        return deptIDs;
    }

    public void setDeptIDs(List<List<Integer>> deptIDs) {
        this.deptIDs = deptIDs;
    }

    /**
     * Returns the same list getCompanyNames reads, so changing it changes that method's output on
     * the next call.
     */
    public List<List<String>> getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(List<List<String>> deptNames) {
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

    /**
     * Returns the stored reference, which is null until setRoleIDs is called.
     */
    @Override
    public List<Integer> getRoleIDs() {
        return roleIDs;
    }

    public void setRoleIDs(List<Integer> roleIDs) {
        this.roleIDs = roleIDs;
    }

}
