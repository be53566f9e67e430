/*
 * Request body holding, as one string, the phone number or numbers that should receive an SMS
 * code.
 */
package com.normelia.module.main.entity;

/**
 * 发送短信验证码参数（api/SendMessage/SendValidateCodeMessage）
 */
public class MessageBase {
    private String phoneNumbers;

    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(String phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
