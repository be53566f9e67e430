package com.normelia.module.holiday.model;

import java.io.Serializable;

/**
 * A person the user often applies for (the leave taker: name, duty, contact) with the stand-in
 * during the leave (name, duty). Saved per user (userId, userName); id is null until saved.
 * Serializable: the edit screen gets it as an extra.
 */
public class CommonUserModel implements Serializable {

    private Integer id;
    private int userId;
    private String userName;
    private String leaveUserName;
    private String leaveUserDuty;
    private String leaveUserContact;
    private String exchangeUserName;
    private String exchangeUserDuty;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLeaveUserName() {
        return leaveUserName;
    }

    public void setLeaveUserName(String leaveUserName) {
        this.leaveUserName = leaveUserName;
    }

    public String getLeaveUserDuty() {
        return leaveUserDuty;
    }

    public void setLeaveUserDuty(String leaveUserDuty) {
        this.leaveUserDuty = leaveUserDuty;
    }

    public String getLeaveUserContact() {
        return leaveUserContact;
    }

    public void setLeaveUserContact(String leaveUserContact) {
        this.leaveUserContact = leaveUserContact;
    }

    public String getExchangeUserName() {
        return exchangeUserName;
    }

    public void setExchangeUserName(String exchangeUserName) {
        this.exchangeUserName = exchangeUserName;
    }

    public String getExchangeUserDuty() {
        return exchangeUserDuty;
    }

    public void setExchangeUserDuty(String exchangeUserDuty) {
        this.exchangeUserDuty = exchangeUserDuty;
    }
}
