/*
 * Describes one attachment for the lists and grids and works out from its own fields where the
 * file lives and what type it is. isNetFile tells server files from device files by guid or web
 * address, and getExtension reads the type from the name first and the url second. The add and
 * content flags let one list hold the grid's add tile and a document's body next to ordinary
 * attachments.
 */
package com.normelia.module.common.entity;

import android.text.TextUtils;

import com.normelia.module.common.utils.CommUtils;

import java.io.Serializable;

/**
 * An attachment as the attachment lists and grids show it: a file on the server (it has a guid
 * or a web address) or a file picked on the device (its path is the url).
 */
public class BaseAttach implements Serializable {

    /**
     * Fixed, so Java serialization checks this value rather than one computed from the class's
     * members, which would change whenever a field is added.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String guid;
    private String name;
    /**
     * For a device file this holds the local path, which isNetFile tells apart from a web address.
     */
    private String url;
    private String relPath;
    private long size;
    /** 1: the user may remove it. */
    private int editable;
    /** The "add" tile of a grid rather than a file. */
    private boolean add;
    /** The body (content file) of a document rather than one of its attachments. */
    private boolean content;
    /** Belongs to a document exchange (公文交换) record. */
    private boolean GWJH;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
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

    public String getRelPath() {
        return relPath;
    }

    public void setRelPath(String relPath) {
        this.relPath = relPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isContent() {
        return content;
    }

    public void setContent(boolean content) {
        this.content = content;
    }

    public boolean isGWJH() {
        return GWJH;
    }

    public void setGWJH(boolean GWJH) {
        this.GWJH = GWJH;
    }

    /**
     * The extension of the name, or of the url when the name has none.
     */
    public String getExtension() {
        String extension = CommUtils.getExtensionName(name);
        // TextUtils.isEmpty treats null and "" alike, so the url is consulted whenever the name
        // yields no extension at all.
        if (TextUtils.isEmpty(extension)) {
            extension = CommUtils.getExtensionName(url);
        }
        return extension;
    }

    /**
     * 1 for a file on the server (it has a guid, or its url is a web address), 0 for a file on the
     * device.
     */
    public int isNetFile() {
        // A guid alone is enough, so such an attachment counts as a server file even if url holds
        // a local path.
        if (!TextUtils.isEmpty(guid)) {
            return 1;
        }
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return 1;
        }
        return 0;
    }
}
