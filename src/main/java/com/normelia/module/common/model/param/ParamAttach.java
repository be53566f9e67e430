/*
 * Describes one attachment, built either from raw name, url and size values or from a BaseAttach
 * entity. The first two constructors wrap those values in a new BaseAttach only when a non-empty
 * file GUID is given; the third takes a BaseAttach as is; the fourth copies fields from one.
 * Getters fill gaps at read time: getExtension falls back to parsing the name, getMD5Name hashes
 * the url into a local file name, and getPath uses that name to find a cached file through
 * CommUtils when no local path is set.
 */
package com.normelia.module.common.model.param;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.utils.CommUtils;

import java.io.Serializable;

public class ParamAttach implements Serializable {

    /**
     * 节点ID
     */
    private String id;

    private boolean isGWJH;

    /**
     * 是否是内容附件
     */
    private boolean isContent;


    /**
     * 请求的附件名称
     */
    private String name;

    /**
     * 文件大小
     */
    private long size;
    /**
     * 文件扩展名称
     */
    private String extension;
    /**
     * 附件内容绝对路径
     */
    private String url;

    /**
     * 本地文件路径
     */
    private String path;

    /**
     * 相对路径
     */
    private String relUrl;

    private int type;

    private BaseAttach baseAttach;

    public String getRelUrl() {
        return relUrl;
    }

    public void setRelUrl(String relUrl) {
        this.relUrl = relUrl;
    }

    /**
     * @param name      文件名称
     * @param url       附件下载内容URL
     * @param size      文件大小
     * @param relUrl    相对路径
     * @param fileGuid  文件存储Key
     */
    public ParamAttach(String name, String url, long size, String relUrl, String fileGuid) {
        this.name = name;
        this.size = size;
        this.url = url;
        this.relUrl = relUrl;
        // Without a GUID no BaseAttach is created, so getBaseAttach returns null for this
        // attachment.
        if (fileGuid != null && !TextUtils.isEmpty(fileGuid)) {
            baseAttach = new BaseAttach();
            baseAttach.setName(name);
            baseAttach.setUrl(url);
            baseAttach.setSize(size);
            baseAttach.setGuid(fileGuid);
            baseAttach.setRelPath(relUrl);
        }
    }

    /**
     * @param name          文件名称
     * @param url           附件下载内容URL
     * @param extension     文件扩展名称
     * @param size          文件大小
     * @param relUrl        相对路径
     * @param fileGuid      文件Guid
     */
    public ParamAttach(String name, String url, String extension, long size, String relUrl, String fileGuid) {
        this.name = name;
        this.size = size;
        this.extension = extension;
        this.url = url;
        this.relUrl = relUrl;
        // The extension is kept on this object only and is not copied into the BaseAttach.
        if (fileGuid != null && !TextUtils.isEmpty(fileGuid)) {
            baseAttach = new BaseAttach();
            baseAttach.setName(name);
            baseAttach.setUrl(url);
            baseAttach.setSize(size);
            baseAttach.setGuid(fileGuid);
            baseAttach.setRelPath(relUrl);
        }
    }

    public ParamAttach(String name, String url, String extension, long size, String relUrl, BaseAttach baseAttach) {
        this.name = name;
        this.size = size;
        this.extension = extension;
        this.url = url;
        this.relUrl = relUrl;
        this.baseAttach = baseAttach;
    }

    /**
     * A null attach leaves every field at its default, so getName and getUrl then return empty
     * strings.
     */
    public ParamAttach(BaseAttach attach) {
        if (attach != null) {
            this.id = attach.getGuid();
            this.isGWJH = attach.isGWJH();
            this.isContent = attach.isContent();
            this.name = attach.getName();
            // Size is always 0 here, whatever the attach holds.
            this.size = 0;
            this.extension = attach.getExtension();
            this.relUrl = attach.getRelPath();
            // 本地文件存入 path，网络文件存入 url
            if (attach.isNetFile() == 0) {
                this.path = attach.getUrl();
            } else {
                this.url = attach.getUrl();
            }

            this.baseAttach = attach;
        }
    }

    public BaseAttach getBaseAttach() {
        return baseAttach;
    }


    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * If the stored extension is empty, it is derived from getName() on every call, so an
     * attachment built without an extension still gets a type and an MD5 file name.
     */
    public String getExtension() {
        if (!TextUtils.isEmpty(extension)) {
            return extension;
        }
        return CommUtils.getExtensionName(getName());
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {

        // Lookup order is: the explicit path; otherwise the absolute path of the MD5-named file if
        // CommUtils reports it exists; otherwise an empty string.
        if (!StringUtils.isEmpty(path)) {
            return path;
        } else if (CommUtils.isFileExists(getMD5Name())) {
            return CommUtils.getFileAbsolutePath(getMD5Name());
        }
        return path != null ? path : "";
    }

    public void setPath(String path) {
        this.path = path;
    }


    /**
     * Recomputed from getExtension on each call; the type field is never read here.
     */
    public int getType() {
        return CommUtils.extensionNameToFileType(getExtension());
    }

    /**
     * The same url and extension always map to the same local file name, which getPath relies on
     * to find a file cached earlier.
     */
    public String getMD5Name() {
        return EncryptUtils.encryptMD5ToString(getUrl()) + "." + getExtension();
    }

    /**
     * Uses the same url hash as getMD5Name, but with a fixed .pdf suffix instead of the extension.
     */
    public String getMD5PDFName() {
        return EncryptUtils.encryptMD5ToString(getUrl()) + ".pdf";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGWJH() {
        return isGWJH;
    }

    public void setGWJH(boolean GWJH) {
        isGWJH = GWJH;
    }

    public boolean isContent() {
        return isContent;
    }

    public void setContent(boolean content) {
        isContent = content;
    }

    /**
     * Passes the raw url field rather than getUrl(), so a null url reaches
     * CommUtils.getDownloadUrl unchanged.
     */
    public String getDownloadUrl(String sessionId) {
        return CommUtils.getDownloadUrl(url, sessionId);
    }

    @Override
    public String toString() {
        return "ParamAttach{" +
                "id='" + id + '\'' +
                ", isGWJH=" + isGWJH +
                ", isContent=" + isContent +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", extension='" + extension + '\'' +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", relUrl='" + relUrl + '\'' +
                ", type=" + type +
                ", baseAttach=" + baseAttach +
                '}';
    }
}
