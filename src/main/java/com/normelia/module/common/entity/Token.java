/*
 * Holds an OAuth token of the main service as a serializable bean.
 */
package com.normelia.module.common.entity;

import java.io.Serializable;

/**
 * An OAuth token of the main service.
 */
public class Token implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The underscore names match the OAuth response keys access_token and token_type, so a
     * field-based parser fills them directly.
     */
    private String access_token;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

}
