/*
 * Holds one version-upgrade record: name, version, download link, description, size, and two flags
 * that choose forced and online updating. It has plain getters and setters with no checks. Both
 * flags are false until they are set.
 */
package com.normelia.module.main.entity;

/**
 * 版本更新信息（api/upgrade）
 */
public class APKVersionBean {
    private String name;
    private String version;
    private String downloadUrl;
    private String description;
    /**
     * The size is kept as text, so any unit is part of the string and must be parsed before any
     * arithmetic.
     */
    private String softSize;
    /**
     * 是否强制更新
     */
    private boolean forceUpdate;
    /**
     * 是否在线下载安装包（否则走应用市场）
     */
    private boolean onlineUpdate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSoftSize() {
        return softSize;
    }

    public void setSoftSize(String softSize) {
        this.softSize = softSize;
    }

    /**
     * Unlike the other accessors, the two flag getters have no is or get prefix, so callers use
     * forceUpdate() and onlineUpdate().
     */
    public boolean forceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean onlineUpdate() {
        return onlineUpdate;
    }

    public void setOnlineUpdate(boolean onlineUpdate) {
        this.onlineUpdate = onlineUpdate;
    }
}
