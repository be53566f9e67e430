/*
 * JSON bean returned when a share is created. It holds two strings, the code and the extraction
 * password, set through setters with no checks.
 */
package com.normelia.module.clouddisk.bean;

/**
 * A created share: its code (the last part of the share link) and the extraction password
 * (random).
 */
public class ShareCode {

    private String shareCode;
    private String random;

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
