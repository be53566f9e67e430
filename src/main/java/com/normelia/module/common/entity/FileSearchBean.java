/*
 * Holds one hit of the full-text search: the file's id, its display name, a numeric type and its
 * path.
 */
package com.normelia.module.common.entity;

/**
 * A file found by the full-text search.
 */
public class FileSearchBean {

    private String id;
    private String name;
    /**
     * An int code whose values come from the search service; it stays 0 when the hit omits it.
     */
    private int fileType;
    private String filePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
