/*
 * Holds two string values, fileNum and lexiconId, each with a plain getter and setter; nothing is
 * validated or defaulted, so unset values read back as null.
 */
package com.normelia.module.common.model.param;

public class DataParams {

    /**
     * 密级
     */
    private String fileNum;

    /**
     * 数据字典id
     */
    private String lexiconId;

    public String getLexiconId() {
        return lexiconId;
    }

    public void setLexiconId(String lexiconId) {
        this.lexiconId = lexiconId;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }
}
