/*
 * Describes one app link of the user as a plain serializable bean whose fields are all set from
 * the platform's answer and read back unchanged.
 */
package com.normelia.module.common.entity;

import java.io.Serializable;

/**
 * An app link of the user: its system code, name, addresses, type, OAuth client and the app's chat account.
 */
public class LinkResBean implements Serializable {

    /**
     * Fixed, so serialized copies stay readable after fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String sysCode;
    private String name;
    /**
     * runUrl and appUrl are two separate addresses; nothing here picks between them.
     */
    private String runUrl;
    private String appUrl;
    /**
     * Numeric link type, 0 when the answer omits it.
     */
    private int typeId;
    private String clientId;
    /**
     * The app's chat account, kept apart from clientId, the OAuth client.
     */
    private String accid;

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRunUrl() {
        return runUrl;
    }

    public void setRunUrl(String runUrl) {
        this.runUrl = runUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

}
