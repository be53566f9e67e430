/*
 * Carries the details of one shared file on top of the base file fields: share code, sharing user,
 * start date and time, password, close flag, usage counters, a mark and a selection flag. Each
 * accessor is a plain getter or setter over its field except getSharebeginTime, which returns the
 * stored start time after passing it through CommUtils.friendlyTime. No setter checks or converts
 * its input, so counters can be set negative and strings can be null.
 */
package com.normelia.module.clouddisk.bean;

import com.normelia.module.common.utils.CommUtils;

public class SharedFileInfo extends BaseFile {

    /**
     * Starts false, the Java default for a boolean field, and changes only through setSelected;
     * nothing in this class ties it to the share data.
     */
    private boolean isSelected;
    /**
     * Typed Object, so it holds whatever value was set, numeric or not; callers must check its
     * type before using it as a number.
     */
    private Object total;
    private String guid;
    private String sharecode;
    private String filleGuid;
    private int time;
    private int sharelength;
    private String shareuserid;
    /**
     * Two separate start fields exist, sharebegindate as a long and sharebeginTime as a string; no
     * code here keeps them in step, so setting one leaves the other as it was.
     */
    private long sharebegindate;
    private String sharebeginTime;


    private String urlImg;


    private String sharepassword;
    private int shareclose;
    private int browsecount;
    private int savecount;
    private int downloadcount;
    private int type;
    private String mark;

    private int sharetype;


    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public int getSharelength() {
        return sharelength;
    }

    public void setSharelength(int sharelength) {
        this.sharelength = sharelength;
    }

    public String getShareuserid() {
        return shareuserid;
    }

    public void setShareuserid(String shareuserid) {
        this.shareuserid = shareuserid;
    }

    public long getSharebegindate() {
        return sharebegindate;
    }

    public void setSharebegindate(long sharebegindate) {
        this.sharebegindate = sharebegindate;
    }

    public int getSharetype() {
        return sharetype;
    }

    public void setSharetype(int sharetype) {
        this.sharetype = sharetype;
    }

    public String getSharepassword() {
        return sharepassword;
    }

    public void setSharepassword(String sharepassword) {
        this.sharepassword = sharepassword;
    }

    public int getShareclose() {
        return shareclose;
    }

    public void setShareclose(int shareclose) {
        this.shareclose = shareclose;
    }

    public int getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(int browsecount) {
        this.browsecount = browsecount;
    }

    public int getSavecount() {
        return savecount;
    }

    public void setSavecount(int savecount) {
        this.savecount = savecount;
    }

    public int getDownloadcount() {
        return downloadcount;
    }

    public void setDownloadcount(int downloadcount) {
        this.downloadcount = downloadcount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getFilleGuid() {
        return filleGuid;
    }

    public void setFilleGuid(String filleGuid) {
        this.filleGuid = filleGuid;
    }

    /**
     * Not a plain getter: it returns CommUtils.friendlyTime applied to the stored string, so a
     * value passed to setSharebeginTime does not come back as the same string, and the conversion
     * runs again on each call.
     */
    public String getSharebeginTime() {
        return CommUtils.friendlyTime(sharebeginTime);
    }

    /**
     * Stores the raw string as given; the conversion happens only when the value is read.
     */
    public void setSharebeginTime(String sharebeginTime) {
        this.sharebeginTime = sharebeginTime;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
