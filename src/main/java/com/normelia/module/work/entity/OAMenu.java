/*
 * Models a menu entry as an Integer state plus a nested Sub holding six boolean switches, each
 * with a plain getter and setter. Sub is an inner class rather than a static one, so every Sub is
 * tied to an enclosing OAMenu instance. Java serialization of a Sub therefore also writes that
 * enclosing OAMenu.
 */
package com.normelia.module.work.entity;

import java.io.Serializable;

public class OAMenu implements Serializable {
    /**
     * state is an Integer, so it is null until set, and no value range is enforced here.
     */
    private Integer state;
    /**
     * sub is null until set, so callers must check it before reading any flag.
     */
    private Sub sub;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Sub getSub() {
        return sub;
    }

    public void setSub(Sub sub) {
        this.sub = sub;
    }

    /**
     * Because Sub is non-static, code outside OAMenu must create it through an instance, as
     * menu.new Sub(). All its flags default to false.
     */
    public class Sub implements Serializable {
        private boolean latestDocument;
        private boolean officialSupervision;
        private boolean bmfwapp;//部门服务
        private boolean directorFile;
        private boolean fairCompetitionQuery;
        private boolean originalDocumentSearch;

        public boolean isOriginalDocumentSearch() {
            return originalDocumentSearch;
        }

        public void setOriginalDocumentSearch(boolean originalDocumentSearch) {
            this.originalDocumentSearch = originalDocumentSearch;
        }

        public boolean isFairCompetitionQuery() {
            return fairCompetitionQuery;
        }

        public void setFairCompetitionQuery(boolean fairCompetitionQuery) {
            this.fairCompetitionQuery = fairCompetitionQuery;
        }

        public boolean isDirectorFile() {
            return directorFile;
        }

        public void setDirectorFile(boolean directorFile) {
            this.directorFile = directorFile;
        }

        /**
         * The accessor names follow the field name bmfwapp exactly as written.
         */
        public boolean isBmfwapp() {
            return bmfwapp;
        }

        public void setBmfwapp(boolean bmfwapp) {
            this.bmfwapp = bmfwapp;
        }

        public boolean isOfficialSupervision() {
            return officialSupervision;
        }

        public void setOfficialSupervision(boolean officialSupervision) {
            this.officialSupervision = officialSupervision;
        }

        public boolean isLatestDocument() {
            return latestDocument;
        }

        public void setLatestDocument(boolean latestDocument) {
            this.latestDocument = latestDocument;
        }
    }
}
