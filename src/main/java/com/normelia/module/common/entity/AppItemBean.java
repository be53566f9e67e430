/*
 * Holds one tile's data as a Serializable bean and serves it through IFilter for search. Which
 * fields matter depends on webApp. A native tile uses target, while a web tile uses appUrl,
 * sysCode, typeId and clientId. text serves both as the label and as the search name.
 */
package com.normelia.module.common.entity;

import java.io.Serializable;

/**
 * A tile of the home app grid: a native module (opened by its route, target) or a web app (opened
 * in WebActivity with its address, system code, type and OAuth client). Kept in the "app_store" list.
 */
public class AppItemBean implements Serializable, IFilter {

    /**
     * Fixed at 1, so stored tiles read back across builds while the fields stay compatible;
     * changing it makes earlier serialized tiles unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String text;
    private String pyName;
    /**
     * An int resource id, 0 when unset; iconUrl is held separately as a string.
     */
    private int imageId;
    private String iconUrl;
    private boolean webApp;
    private String target;
    private String appUrl;
    private String sysCode;
    private int typeId;
    private String clientId;
    private String accid;
    private int unReadCount;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getPYName() {
        return pyName;
    }

    public void setPYName(String pyName) {
        this.pyName = pyName;
    }

    @Override
    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean isWebApp() {
        return webApp;
    }

    public void setWebApp(boolean webApp) {
        this.webApp = webApp;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    @Override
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

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * The name the app search filters on is the tile text.
     */
    @Override
    public String getName() {
        // getText and getName return the same field, so changing the label also changes what the
        // search matches.
        return text;
    }

}
