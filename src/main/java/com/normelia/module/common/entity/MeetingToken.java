/*
 * Holds the meeting service's two tokens as plain strings; they are independent fields, so
 * replacing one leaves the other in place until it is set too.
 */
package com.normelia.module.common.entity;

/**
 * Tokens of the meeting service: the access token and the token that renews it.
 */
public class MeetingToken {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
