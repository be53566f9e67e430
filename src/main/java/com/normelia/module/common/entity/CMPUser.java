/*
 * Holds the platform's view of the signed-in user as a serializable bean, with the nested authInfo
 * and two flags beside it.
 */
package com.normelia.module.common.entity;

import java.io.Serializable;

/**
 * The signed-in user as the platform (CMP) knows him: his apps and links, whether the phone must be
 * verified, and whether he is a health-commission (WJW) user.
 */
public class CMPUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serializing a CMPUser also serializes this object, so AuthInfoBean must be serializable
     * whenever authInfo is set.
     */
    private AuthInfoBean authInfo;
    private boolean needValidate;
    private boolean wjwUser;

    public AuthInfoBean getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfoBean authInfo) {
        this.authInfo = authInfo;
    }

    public boolean isNeedValidate() {
        return needValidate;
    }

    public void setNeedValidate(boolean needValidate) {
        this.needValidate = needValidate;
    }

    public boolean isWJWUser() {
        return wjwUser;
    }

    public void setWJWUser(boolean wjwUser) {
        this.wjwUser = wjwUser;
    }

}
