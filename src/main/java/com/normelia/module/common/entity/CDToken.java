/*
 * Pairs the token returned by the cloud-disk login with the CDRole returned beside it; both stay
 * null until set.
 */
package com.normelia.module.common.entity;

/**
 * Answer of the cloud-disk login: its token and the user's role there.
 */
public class CDToken {

    private String token;
    private CDRole role;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CDRole getRole() {
        return role;
    }

    public void setRole(CDRole role) {
        this.role = role;
    }

}
