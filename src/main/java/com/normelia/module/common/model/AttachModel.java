/*
 * Holds one attached file's record: a numeric id, a guid, the stored path, the original and new
 * file names, and an optional sensitivity result. Every member is a plain get or set pair with no
 * checks, so any object field stays null until it is set.
 */
package com.normelia.module.common.model;

public class AttachModel {

    private Integer id;
    private String attachGuid;
    private String filePath;
    private String attachFileName;
    private String newFileName;
    /**
     * Stays null until set. SensitiveModel is an inner, non-static class, so a value must be built
     * from an existing AttachModel, as in outer.new SensitiveModel().
     */
    private SensitiveModel sensitiveFile;


    public String getAttachGuid() {
        return attachGuid;
    }

    public void setAttachGuid(String attachGuid) {
        this.attachGuid = attachGuid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAttachFileName() {
        return attachFileName;
    }

    public void setAttachFileName(String attachFileName) {
        this.attachFileName = attachFileName;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public SensitiveModel getSensitiveFile() {
        return sensitiveFile;
    }

    public void setSensitiveFile(SensitiveModel sensitiveFile) {
        this.sensitiveFile = sensitiveFile;
    }

    /**
     * Result of a sensitive-content check on the file. Its int and boolean fields read 0 and false
     * when never set, and lexiconId reads null.
     */
    public class SensitiveModel {
        private int canUpload;

        public int getCanUpload() {
            return canUpload;
        }

        public void setCanUpload(int canUpload) {
            this.canUpload = canUpload;
        }

        /*
         *是否有敏感字符
         */
        private boolean hasKeyWord;

        private String lexiconId;

        public boolean isHasKeyWord() {
            return hasKeyWord;
        }

        public void setHasKeyWord(boolean hasKeyWord) {
            this.hasKeyWord = hasKeyWord;
        }

        public String getLexiconId() {
            return lexiconId;
        }

        public void setLexiconId(String lexiconId) {
            this.lexiconId = lexiconId;
        }
    }
}
