/*
 * Holds message counts for one system, tagged with a numeric systemEnum and a systemCode string,
 * with unread and total counts.
 */
package com.normelia.module.common.entity;

public class MessageCountResbean {

    private int systemEnum;
    private String systemCode;
    /**
     * No rule links the two counts; the setters accept any int, so noReadCount is not kept at or
     * below allCount.
     */
    private int noReadCount;
    private int allCount;

    public int getSystemEnum() {
        return systemEnum;
    }

    public void setSystemEnum(int systemEnum) {
        this.systemEnum = systemEnum;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
