/*
 * Request body that pairs a phone number string with the SMS code entered for it, so both can be
 * checked together.
 */
package com.normelia.module.main.entity;

/**
 * 短信验证码校验参数（api/SendMessage/ValidateCode）
 */
public class VerificationModel {
    private String phoneNumbers;
    private String code;

    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(String phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
