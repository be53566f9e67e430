/*
 * Describes a file shared in chat (guid, name, url, size and source system) as a custom attachment
 * with type code CustomFile. parseData and packData map the five fields to JSON keys of the same
 * names, and toJsonStr wraps the packed object with the type code. getAbsolutePath turns a
 * relative url into a full one. It picks a host from the source and, for two sources, from whether
 * the url's extension marks a PDF or an image.
 */
package com.normelia.wga.module_im.extention;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.utils.CommUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义文件（附件）消息体
 */
public class CustomFileAttachment extends CustomAttachment {
    private String guid;
    private String name;
    private String url;
    private long size;
    private String from;

    public CustomFileAttachment() {
        super(CustomAttachmentType.CustomFile);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Fields are read in order, so a missing or mistyped key stops parsing there and leaves
        // the later fields unchanged; the error is only logged.
        try {
            guid = data.getString("guid");
            name = data.getString("name");
            url = data.getString("url");
            size = data.getLong("size");
            from = data.getString("from");
        } catch (JSONException e) {
            LogUtils.e("自定义附件：", e.getMessage());
        }
    }

    @Override
    public String toJsonStr() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", CustomAttachmentType.CustomFile);
            json.put("data", this.packData());
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getContent() {
        return "[附件]";
    }


    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("guid", guid);
            jsonObject.put("name", name);
            jsonObject.put("url", url);
            jsonObject.put("size", size);
            jsonObject.put("from", from);
        } catch (JSONException e) {
            // The exception is rethrown unchecked, and toJsonStr catches it and returns an empty
            // string.
            throw new RuntimeException(e);
        }
        return jsonObject;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public String getFrom() {
        return from;
    }

    /**
     * 获取完整的附件地址（相对地址时按来源拼接主机地址）
     */
    public String getAbsolutePath() {
        // A null url falls to the else branch and is returned as null, and a url that RegexUtils
        // accepts as a full URL is returned unchanged. Only a relative url with a source is
        // prefixed; for example url "/doc/a.pdf" with from "OnlineOA" gives the OA API host
        // followed by "/doc/a.pdf".
        String address = "";
        if (url != null && !RegexUtils.isURL(url)) {
            if (url == null || from == null || RegexUtils.isURL(url)) {
                address = url;
            } else {
                // An unrecognised source makes getHost return an empty string, so the result is
                // just url.
                address = getHost(from) + url;
            }
        } else {
            address = url;
        }
        return address;
    }

    /**
     * 获取附件网址
     */
    private String getHost(String from) {
        // Matching is exact and case-sensitive, and a source not listed leaves the base empty.
        String BASE_URL = "";
        if (from.equals("OnlineOA")) {
            // For OnlineOA and Email, PDFs and images use the API host and other files the web
            // host; the other sources ignore the file type.
            if (isPDF() || isIMG()) {
                BASE_URL = HostAddress.HOST_OA_API;
            } else {
                BASE_URL = HostAddress.HOST_OA_WEB;
            }
        } else if (from.equals("Email")) {
            if (isPDF() || isIMG()) {
                BASE_URL = HostAddress.HOST_MAIL_NEW_API;
            } else {
                BASE_URL = HostAddress.HOST_MAIL_WEB;
            }
        } else if (from.equals("WangPan")) {
            BASE_URL = HostAddress.HOST_CLOUDDISK_API;
        } else if (from.equals("xinfang")) {
            BASE_URL = HostAddress.HOST_COMPLAINT_API;
        } else if (from.equals("Interinfo")) {
            BASE_URL = HostAddress.HOST_INTERNAL_INFO;
        } else if (from.equals("HospitalOnlineOA")) {
            BASE_URL = HostAddress.HOST_HOSPITAL_OA_API;
        } else if (from.equals("HospitalMail")) {
            BASE_URL = HostAddress.HOST_HOSPITAL_MAIL_API;
        } else if (from.equals("YYNBXX")) {
            BASE_URL = HostAddress.HOST_HOSPITAL_INTERNAL_INFO_API;
        }
        // Dropping one trailing slash keeps a url that starts with "/" from producing a double
        // slash when the two are joined.
        if (BASE_URL.endsWith("/")) {
            return BASE_URL.substring(0, BASE_URL.length() - 1);
        } else {
            return BASE_URL;
        }

    }

    /**
     * 是否是 pdf 文件
     */
    private boolean isPDF() {
        // This match ignores case, so "pdf" and "PDF" both count. isIMG
        // lowercases first.
        if ("pdf".equalsIgnoreCase(getExtension())) {
            return true;
        }
        return false;
    }

    /**
     * 是否是图片文件
     */
    private boolean isIMG() {
        return CommUtils.isImage(getExtension().toLowerCase());
    }


    /**
     * 获取文件拓展名（不带点）
     */
    private String getExtension() {
        // The extension is taken from url, not from name, while the view holder picks its icon
        // from name.
        return CommUtils.getExtensionName(getUrl());
    }

}
