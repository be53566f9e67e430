/*
 * Describes one attachment and turns its stored url into a usable address. getAbsolutePath returns
 * the url as it is when it is null or already a full URL. Otherwise it puts the host that getHost
 * picks from the source system in from in front of it, and for OA and Email that host depends on
 * whether the file is a PDF. getName falls back to md5 plus ext when the stored name has no
 * extension.
 */
package com.normelia.module.common.model;

import com.blankj.utilcode.util.RegexUtils;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.utils.CommUtils;

/**
 * description:附件实体类
 */
public class AttachmentModel {

    /**
     * 附件名字-后缀名
     */
    private String name;
    /**
     * 附件地址
     */
    private String url;
    /**
     * 文件 MD5
     */
    private String md5;
    /**
     * 系统:文件来源：OnlineOA、Email、WangPan、xinfang、Interinfo、HospitalOnlineOA、HospitalMail、YYNBXX
     */
    private String from;
    /**
     * 文件展示名字
     */
    private String displayName;
    /**
     * 文件后缀名
     */
    private String ext;

    private boolean isIM;

    /**
     * Example: if from is "OnlineOA" and url is a relative path ending in .pdf, the OA API host,
     * minus any trailing slash, is prefixed. If the url is relative but from is null, or from is
     * an unknown value that yields an empty host, the url comes back unchanged.
     */
    public String getAbsolutePath() {
        if (url == null || RegexUtils.isURL(url)) {
            return url;
        } else if (url != null && from != null && !RegexUtils.isURL(url)) {
//            相对路径
            return getHost(from) + url;
        }
        return url;
    }

    /**
     * 获取不同模块的域名
     */
    private String getHost(String type) {
        String host = "";
        if (type.equals("OnlineOA")) {
            host = isPDF() ? HostAddress.HOST_OA_API : HostAddress.HOST_OA_WEB;
        } else if (type.equals("Email")) {
            host = isPDF() ? HostAddress.HOST_MAIL_NEW_API : HostAddress.HOST_MAIL_WEB;
        } else if (type.equals("WangPan")) {
            host = HostAddress.HOST_CLOUDDISK_API;
        } else if (type.equals("xinfang")) {
            host = HostAddress.HOST_COMPLAINT_API;
        } else if (type.equals("Interinfo")) {
            host = HostAddress.HOST_INTERNAL_INFO;
        } else if (type.equals("HospitalOnlineOA")) {
            host = HostAddress.HOST_HOSPITAL_OA_API;
        } else if (type.equals("HospitalMail")) {
            host = HostAddress.HOST_HOSPITAL_MAIL_API;
        } else if (type.equals("YYNBXX")) {
            host = HostAddress.HOST_HOSPITAL_INTERNAL_INFO_API;
        }
        // Dropping one trailing slash avoids a double slash when the relative url starts with one.
        // A type that matches no branch returns the empty string.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
    /**
     * 是否为 PDF 文件
     */
    private boolean isPDF() {
        // The constant is on the left, so a null extension gives false instead of an exception.
        if ("pdf".equals(getExtension())) {
            return true;
        }
        return false;
    }
    private String getExtension() {
        return CommUtils.getExtensionName(getUrl());
    }
    public boolean isIM() {
        return isIM;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained after construction.
     */
    public AttachmentModel setIM(boolean IM) {
        isIM = IM;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getName() {
        //后缀未知   需要由文件的ext参数拼装进行
        if (name != null && name.split("\\.").length > 1) {
            return name;
        }
        return md5 + "." + ext;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
