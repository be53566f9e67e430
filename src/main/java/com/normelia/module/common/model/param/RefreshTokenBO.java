/*
 * Carries one refresh token string for a token renewal request through a plain getter and setter.
 */
package com.normelia.module.common.model.param;

/**
 * Request to renew the meeting token.
 */
public class RefreshTokenBO {

    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
