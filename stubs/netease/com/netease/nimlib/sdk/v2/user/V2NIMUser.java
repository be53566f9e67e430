// Stand-in for the NetEase IM SDK V2 (not served): a user profile kept by the in-process IM server.
package com.netease.nimlib.sdk.v2.user;

public class V2NIMUser {
    private final String accountId;
    private String name;
    private String avatar;
    private String sign;
    private String email;
    private String birthday;
    private String mobile;
    /** 0 (unknown) until the user sets one, as the server reports it */
    private Integer gender = 0;

    public V2NIMUser(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSign() {
        return sign;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getGender() {
        return gender;
    }

    // ---- written by the in-process server ----

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }
}
