/*
 * Serializable holder of a single AuthInfoBean with no logic; authInfo stays null until it is set
 * or filled by deserialization.
 */
package com.normelia.module.work.entity;

import java.io.Serializable;

/**
 * The platform (CMP) user as this module reads it from FullUser: his rights, down to this module's
 * own OA menu.
 */
public class CMPUser implements Serializable {

    private AuthInfoBean authInfo;

    public AuthInfoBean getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfoBean authInfo) {
        this.authInfo = authInfo;
    }
}
