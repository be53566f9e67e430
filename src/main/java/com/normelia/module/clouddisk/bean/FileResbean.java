/*
 * List-row bean for the cloud disk. It extends BaseFile but declares its own guid, parentid and
 * createdate next to the ones inside the inherited FileDataInfo. These are separate fields, so a
 * row may carry either set or both. Server data shares the class with selected and enable, two
 * flags of list state.
 */
package com.normelia.module.clouddisk.bean;

import java.util.List;

/**
 * A node of a file list (personal or department disk, search, timeline): its guid and parent,
 * size, creation time (millis), thumbnail url of a picture, whether the user owns it and its type
 * (1 = department). selected and enable are list state: picked in multi-select, and pickable
 * (department rows the user owns). A folder answer lists its children in cloudDiskNodes.
 */
public class FileResbean extends BaseFile {

    private String guid;
    private String parentid;
    /**
     * fileSize, in camel case, is a different JSON key from filesize in FileDataInfo.
     */
    private long fileSize;
    private long createdate;
    private String urlImg;
    private boolean owner;
    private int type;
    /**
     * Both flags start false, so a fresh row is neither picked nor pickable until setEnable(true)
     * is called.
     */
    private boolean selected;
    private boolean enable;
    /**
     * Recursive: the children are FileResbean too, so a folder answer nests rows of the same
     * shape. The list is null on a fresh instance.
     */
    private List<FileResbean> cloudDiskNodes;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCreatedate() {
        return createdate;
    }

    public void setCreatedate(long createdate) {
        this.createdate = createdate;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<FileResbean> getCloudDiskNodes() {
        return cloudDiskNodes;
    }

    public void setCloudDiskNodes(List<FileResbean> cloudDiskNodes) {
        this.cloudDiskNodes = cloudDiskNodes;
    }
}
