/*
 * Holds one person's record, filled field by field through setters with no checks, so every field
 * stays null until set. Because the class is Serializable, the whole object can be written out and
 * carried between screens as one value. Every field type must stay Serializable for that to keep
 * working, or writing the object fails with NotSerializableException; String and Integer are.
 */
package com.normelia.module_vaccine.model;

import java.io.Serializable;

/**
 * A person of the test list (/api/NAT/GetQueryList): identity, type, nucleic-acid results (1 green) and vaccination state; passed to the detail screen as a Serializable extra.
 */
public class PersonModel implements Serializable {

    private String userName;
    private String cardNo;
    private String sex;
    private String phoneNumber;
    private String serviceDept;
    private String deptName;
    private String userTypeName;
    /**
     * Integer, so it is null when no value was given; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer nucleicInfo;
    /**
     * The same null rule as nucleicInfo applies here, so check for null or compare with equals.
     */
    private Integer vaccInfo;
    /**
     * Times are kept as the text received, not parsed, so ordering people by them needs parsing by
     * the caller.
     */
    private String lastNucleicTime;
    /**
     * Unlike the Integer nucleicInfo, this result is text, so its values are compared as strings.
     */
    private String lastNucleicResult;
    private String preNucleicTime;
    private String preNucleicResult;
    private String createTime;
    /**
     * Free text with no length or content rule applied here.
     */
    private String remark;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getServiceDept() {
        return serviceDept;
    }

    public void setServiceDept(String serviceDept) {
        this.serviceDept = serviceDept;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public Integer getNucleicInfo() {
        return nucleicInfo;
    }

    public void setNucleicInfo(Integer nucleicInfo) {
        this.nucleicInfo = nucleicInfo;
    }

    public Integer getVaccInfo() {
        return vaccInfo;
    }

    public void setVaccInfo(Integer vaccInfo) {
        this.vaccInfo = vaccInfo;
    }

    public String getLastNucleicTime() {
        return lastNucleicTime;
    }

    public void setLastNucleicTime(String lastNucleicTime) {
        this.lastNucleicTime = lastNucleicTime;
    }

    public String getLastNucleicResult() {
        return lastNucleicResult;
    }

    public void setLastNucleicResult(String lastNucleicResult) {
        this.lastNucleicResult = lastNucleicResult;
    }

    public String getPreNucleicTime() {
        return preNucleicTime;
    }

    public void setPreNucleicTime(String preNucleicTime) {
        this.preNucleicTime = preNucleicTime;
    }

    public String getPreNucleicResult() {
        return preNucleicResult;
    }

    public void setPreNucleicResult(String preNucleicResult) {
        this.preNucleicResult = preNucleicResult;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
