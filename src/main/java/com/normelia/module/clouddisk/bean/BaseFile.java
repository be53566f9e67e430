/*
 * JSON bean shared by the cloud-disk node types; FileResbean extends it. The stored file's data
 * sits in the nested FileDataInfo, which is null on a fresh instance until set. There are only
 * plain getters and setters with no checks, so any field the JSON lacks stays null or 0.
 */
package com.normelia.module.clouddisk.bean;

/**
 * What every disk node has: its name, its type (0 folder, 1 picture, 2 document, 3 video, 4 audio,
 * 5 app, 10 other) and the data of the stored file (fileDataInfo; for a folder, the folder's own
 * guid and parent). A node travels between screens as JSON, so the names are the JSON keys.
 */
public class BaseFile {

    private String nodename;
    /**
     * An unset nodetype is 0, which is the folder code.
     */
    private int nodetype;
    private FileDataInfo fileDataInfo;

    public String getNodename() {
        return nodename;
    }

    public void setNodename(String nodename) {
        this.nodename = nodename;
    }

    public int getNodetype() {
        return nodetype;
    }

    public void setNodetype(int nodetype) {
        this.nodetype = nodetype;
    }

    public FileDataInfo getFileDataInfo() {
        return fileDataInfo;
    }

    public void setFileDataInfo(FileDataInfo fileDataInfo) {
        this.fileDataInfo = fileDataInfo;
    }

    /**
     * The stored file of a node: guid, name, size in bytes, creation time (millis) and the guid of
     * the folder holding it.
     */
    public static class FileDataInfo {

        private String guid;
        private String fileName;
        /**
         * Size and creation time are longs, so byte counts and millisecond times beyond the int
         * range are kept whole.
         */
        private long filesize;
        private long createdate;
        private String parentId;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public long getFilesize() {
            return filesize;
        }

        public void setFilesize(long filesize) {
            this.filesize = filesize;
        }

        public long getCreatedate() {
            return createdate;
        }

        public void setCreatedate(long createdate) {
            this.createdate = createdate;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
