/*
 * Mutable holder for the values that describe a new exchange request: its name, the sender, the
 * recipient, the dates, a remark, two type codes, the department and a scene type. Every field is
 * read and written through a plain getter and setter with no checks, so callers fill it in any
 * order before it is used.
 */
package com.normelia.module_rota.params;

public class AddExchangeParams {

    private String name;
    /**
     * The send date is kept as a string, and no format is enforced here.
     */
    private String sendDate;
    /**
     * An unset int id stays 0 and an unset name stays null, so 0 and null are the values to expect
     * when a setter was never called.
     */
    private int sendUserId;
    private String sendUserName;
    private String remark;
    private int toExchangeUserId;
    private String toExchangeUserName;
    /**
     * The exchange date is also a free-form string, set separately from sendDate.
     */
    private String exchangeDate;
    /**
     * The meaning of the sendType and exchangeType codes is not defined in this class; they are
     * stored as given.
     */
    private int sendType;
    private int exchangeType;
    private int deptId;
    private String deptName;

    public int getNormalSceneType() {
        return normalSceneType;
    }

    public void setNormalSceneType(int normalSceneType) {
        this.normalSceneType = normalSceneType;
    }

    /**
     * This field is declared after its accessors, which Java allows; its default is 0 until
     * setNormalSceneType is called.
     */
    private int normalSceneType;
    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getToExchangeUserId() {
        return toExchangeUserId;
    }

    public void setToExchangeUserId(int toExchangeUserId) {
        this.toExchangeUserId = toExchangeUserId;
    }

    public String getToExchangeUserName() {
        return toExchangeUserName;
    }

    public void setToExchangeUserName(String toExchangeUserName) {
        this.toExchangeUserName = toExchangeUserName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }
}
